package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.PaymentSumBinding;

/**
 * Binding for res/layout/fragment_credit_repayment_view.xml, created by the data-binding mapper.
 */
public class FragmentCreditRepaymentViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @NonNull
    public final PaymentSumBinding statusBar;
    @NonNull
    public final TextView tvContractNumber;

    public FragmentCreditRepaymentViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.documentButtons = DocumentButtonsBinding.bind(root.findViewById(R.id.document_buttons));
        this.statusBar = PaymentSumBinding.bind(root.findViewById(R.id.status_bar));
        this.tvContractNumber = root.findViewById(R.id.tv_contract_number);
        setRootTag(root);
    }

    @NonNull
    public static FragmentCreditRepaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditRepaymentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_credit_repayment_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditRepaymentViewBinding bind(@NonNull View view) {
        return (FragmentCreditRepaymentViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_credit_repayment_view);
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
