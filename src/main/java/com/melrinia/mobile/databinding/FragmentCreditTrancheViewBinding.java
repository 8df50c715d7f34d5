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
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.PaymentSumBinding;

/**
 * Binding for res/layout/fragment_credit_tranche_view.xml, created by the data-binding mapper.
 */
public class FragmentCreditTrancheViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @NonNull
    public final EditFieldView efPaymentOrders;
    @NonNull
    public final ExpandableListFrameLayout elAttachments;
    @NonNull
    public final PaymentSumBinding infoDocumentStatus;
    @Nullable
    private Object context;
    @Nullable
    private Object model;

    public FragmentCreditTrancheViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.documentButtons = DocumentButtonsBinding.bind(root.findViewById(R.id.document_buttons));
        this.efPaymentOrders = root.findViewById(R.id.ef_payment_orders);
        this.elAttachments = root.findViewById(R.id.el_attachments);
        this.infoDocumentStatus = PaymentSumBinding.bind(root.findViewById(R.id.info_document_status));
        setRootTag(root);
    }

    public void setContext(@Nullable Object context) {
        this.context = context;
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
    }

    @NonNull
    public static FragmentCreditTrancheViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditTrancheViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_credit_tranche_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditTrancheViewBinding bind(@NonNull View view) {
        return (FragmentCreditTrancheViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_credit_tranche_view);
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
