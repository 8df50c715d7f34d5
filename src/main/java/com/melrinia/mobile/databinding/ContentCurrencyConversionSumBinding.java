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
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Binding for res/layout/content_currency_conversion_sum.xml, created by the data-binding mapper.
 */
public class ContentCurrencyConversionSumBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final PopupImageButton tvStatusInfo;
    @NonNull
    public final TextView tvSaleAmount;
    @NonNull
    public final TextView tvPurchaseAmount;

    public ContentCurrencyConversionSumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvStatusInfo = root.findViewById(R.id.tv_status_info);
        this.tvSaleAmount = root.findViewById(R.id.tv_sale_amount);
        this.tvPurchaseAmount = root.findViewById(R.id.tv_purchase_amount);
        setRootTag(root);
    }

    @NonNull
    public static ContentCurrencyConversionSumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCurrencyConversionSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.content_currency_conversion_sum, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentCurrencyConversionSumBinding bind(@NonNull View view) {
        return (ContentCurrencyConversionSumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_currency_conversion_sum);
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
