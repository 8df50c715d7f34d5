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

/**
 * Binding for res/layout/fragment_currency_conversion_view.xml, created by the data-binding mapper.
 */
public class FragmentCurrencyConversionViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @NonNull
    public final ContentCurrencyConversionSumBinding header;
    @NonNull
    public final TextView tvSaleAccount;
    @NonNull
    public final TextView tvPurchaseAccount;
    @NonNull
    public final TextView tvCommissionAccount;
    @NonNull
    public final TextView tvExecuteDate;

    public FragmentCurrencyConversionViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.documentButtons = DocumentButtonsBinding.bind(root.findViewById(R.id.document_buttons));
        this.header = ContentCurrencyConversionSumBinding.bind(root.findViewById(R.id.header));
        this.tvSaleAccount = root.findViewById(R.id.tv_sale_account);
        this.tvPurchaseAccount = root.findViewById(R.id.tv_purchase_account);
        this.tvCommissionAccount = root.findViewById(R.id.tv_commission_account);
        this.tvExecuteDate = root.findViewById(R.id.tv_execute_date);
        setRootTag(root);
    }

    @NonNull
    public static FragmentCurrencyConversionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrencyConversionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_currency_conversion_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCurrencyConversionViewBinding bind(@NonNull View view) {
        return (FragmentCurrencyConversionViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_currency_conversion_view);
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
