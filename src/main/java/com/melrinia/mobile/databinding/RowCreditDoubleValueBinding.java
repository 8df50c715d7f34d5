package com.melrinia.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.ui.binding.DualTextBinding;

/**
 * Concrete binding for res/layout/row_credit_double_value.xml, created by the data-binding mapper.
 */
public class RowCreditDoubleValueBinding extends DualTextBinding {

    public RowCreditDoubleValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.first_text_view),
                root.findViewById(R.id.second_text_view));
        setRootTag(root);
    }

    @Override
    public void setFirstText(@Nullable CharSequence firstText) {
        this.firstText = firstText;
    }

    @Override
    public void setSecondText(@Nullable CharSequence secondText) {
        this.secondText = secondText;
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
