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
 * Binding for res/layout/fragment_sbp_b2b_transfer_view.xml, created by the data-binding mapper.
 */
public class FragmentSbpB2bTransferViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @NonNull
    public final ItemSbpInfoRowBinding ndsSummary;
    @NonNull
    public final PaymentSumBinding statusBar;
    @Nullable
    private Object document;

    public FragmentSbpB2bTransferViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.documentButtons = DocumentButtonsBinding.bind(root.findViewById(R.id.document_buttons));
        this.ndsSummary = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.nds_summary));
        this.statusBar = PaymentSumBinding.bind(root.findViewById(R.id.status_bar));
        setRootTag(root);
    }

    public void setDocument(@Nullable Object document) {
        this.document = document;
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sbp_b2b_transfer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding bind(@NonNull View view) {
        return (FragmentSbpB2bTransferViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sbp_b2b_transfer_view);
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
