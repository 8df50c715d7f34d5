package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.PaymentSumBinding;

/**
 * Binding for res/layout/fragment_private_person_sbp_transfer_view.xml, created by the data-binding mapper.
 */
public class FragmentPrivatePersonSbpTransferViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding buttons;
    @NonNull
    public final PaymentSumBinding header;
    @Nullable
    private Object docModel;

    public FragmentPrivatePersonSbpTransferViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.buttons = DocumentButtonsBinding.bind(root.findViewById(R.id.buttons));
        this.header = PaymentSumBinding.bind(root.findViewById(R.id.header));
        setRootTag(root);
    }

    public void setDocModel(@Nullable Object docModel) {
        this.docModel = docModel;
    }

    @NonNull
    public static FragmentPrivatePersonSbpTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivatePersonSbpTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_private_person_sbp_transfer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrivatePersonSbpTransferViewBinding bind(@NonNull View view) {
        return (FragmentPrivatePersonSbpTransferViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_private_person_sbp_transfer_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
