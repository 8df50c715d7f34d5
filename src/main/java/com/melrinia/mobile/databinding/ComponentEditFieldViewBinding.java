package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import app.ui.field.FieldModel;

/**
 * Binding for res/layout/component_edit_field_view.xml, created by the data-binding mapper.
 */
public class ComponentEditFieldViewBinding extends ViewDataBinding {
    @NonNull
    public final ActionTextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText valueEditText;
    @Nullable
    private FieldModel state;

    public ComponentEditFieldViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.inputLayout = root.findViewById(R.id.input_layout);
        this.valueEditText = root.findViewById(R.id.value_edit_text);
        setRootTag(root);
    }

    public void setState(@Nullable FieldModel state) {
        this.state = state;
    }

    @NonNull
    public static ComponentEditFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentEditFieldViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.component_edit_field_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentEditFieldViewBinding bind(@NonNull View view) {
        return (ComponentEditFieldViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_edit_field_view);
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
