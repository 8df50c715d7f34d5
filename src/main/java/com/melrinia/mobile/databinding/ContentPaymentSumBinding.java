package com.melrinia.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.ui.binding.PaymentSumBinding;

/**
 * Concrete binding for res/layout/content_payment_sum.xml, created by the data-binding mapper.
 */
public class ContentPaymentSumBinding extends PaymentSumBinding {

    public ContentPaymentSumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tv_account),
                root.findViewById(R.id.tv_status),
                root.findViewById(R.id.tv_status_details),
                root.findViewById(R.id.tv_status_info),
                root.findViewById(R.id.tv_amount),
                root.findViewById(R.id.tv_payment_sum),
                root.findViewById(R.id.tv_title));
        setRootTag(root);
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
