package com.melrinia.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.CreditInfoBinding;

/**
 * Concrete binding for res/layout/dialog_bottom_sheet_credit_info.xml, created by the data-binding mapper.
 */
public class DialogBottomSheetCreditInfoBinding extends CreditInfoBinding {

    public DialogBottomSheetCreditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable Object model) {
        this.model = model;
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
