package com.melrinia.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.ui.binding.DocumentCheckRowBinding;

/**
 * Concrete binding for res/layout/row_document_double_value.xml, created by the data-binding mapper.
 */
public class RowDocumentDoubleValueBinding extends DocumentCheckRowBinding {

    public RowDocumentDoubleValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.first_view),
                root.findViewById(R.id.second_view));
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
    public void setThirdText(@Nullable CharSequence thirdText) {
        this.thirdText = thirdText;
    }

    @Override
    public void setFourthText(@Nullable CharSequence fourthText) {
        this.fourthText = fourthText;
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
