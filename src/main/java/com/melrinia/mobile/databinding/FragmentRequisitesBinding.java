package com.melrinia.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.ui.binding.RequisitesBinding;

/**
 * Concrete binding for res/layout/fragment_requisites.xml, created by the data-binding mapper.
 */
public class FragmentRequisitesBinding extends RequisitesBinding {

    public FragmentRequisitesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.app_bar_layout),
                root.findViewById(R.id.content),
                root.findViewById(R.id.qr_image),
                root.findViewById(R.id.toolbar));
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
