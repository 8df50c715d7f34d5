package com.melrinia.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.DocumentButtonsBinding;

/**
 * Concrete binding for res/layout/component_document_view_buttons.xml, created by the data-binding mapper.
 */
public class ComponentDocumentViewButtonsBinding extends DocumentButtonsBinding {

    public ComponentDocumentViewButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setActionHost(@Nullable Object actionHost) {
        this.actionHost = actionHost;
    }

    @Override
    public void setActionParams(@Nullable Object actionParams) {
        this.actionParams = actionParams;
    }

    @Override
    public void setHost(@Nullable Object host) {
        this.host = host;
    }

    @Override
    public void setMenuHost(@Nullable Object menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public void setParams(@Nullable Object params) {
        this.params = params;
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
