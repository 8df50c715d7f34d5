package com.melrinia.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.docs.params.DocAvailableActionParams;
import app.menu.ActionMenuHost;
import app.ui.binding.DocumentButtonsBinding;

/**
 * Concrete binding for res/layout/component_document_view_buttons.xml, created by the data-binding mapper.
 * The screens hand the host under three names (actionHost, host, menuHost) and the flags under two (actionParams,
 * params): each pair is one value here. Each button shows by its flag and calls the host: Sign -> onRestore (sign and
 * send), Confirm -> onRefresh (the confirmation), Copy -> onCancel (a new document from this one), Edit -> onCopy
 * (the wizard on this document), the same calls as the document menu's Copy and Edit items.
 */
public class ComponentDocumentViewButtonsBinding extends DocumentButtonsBinding {
    @NonNull
    private final TextView confirmError;
    @NonNull
    private final Button sign;
    @NonNull
    private final Button confirm;
    @NonNull
    private final Button copy;
    @NonNull
    private final Button edit;
    // dirty flags: 0x1 the host, 0x2 the flags, 0x4 full invalidation; each rebind sets the whole panel
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentDocumentViewButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        confirmError = root.findViewById(R.id.document_confirm_error);
        sign = root.findViewById(R.id.document_button_sign);
        confirm = root.findViewById(R.id.document_button_confirm);
        copy = root.findViewById(R.id.document_button_copy);
        edit = root.findViewById(R.id.document_button_edit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActionHost(@Nullable Object actionHost) {
        this.actionHost = actionHost;
        this.host = actionHost;
        this.menuHost = actionHost;
        markDirty(0x1L);
    }

    @Override
    public void setActionParams(@Nullable Object actionParams) {
        this.actionParams = actionParams;
        this.params = actionParams;
        markDirty(0x2L);
    }

    @Override
    public void setHost(@Nullable Object host) {
        setActionHost(host);
    }

    @Override
    public void setMenuHost(@Nullable Object menuHost) {
        setActionHost(menuHost);
    }

    @Override
    public void setParams(@Nullable Object params) {
        setActionParams(params);
    }

    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        DocAvailableActionParams flags = actionParams instanceof DocAvailableActionParams ? (DocAvailableActionParams) actionParams : null;
        confirmError.setVisibility(flags != null && flags.getConfirmErrorVisible() ? View.VISIBLE : View.GONE);
        sign.setVisibility(flags != null && flags.getSignVisible() ? View.VISIBLE : View.GONE);
        confirm.setVisibility(flags != null && flags.getConfirmVisible() ? View.VISIBLE : View.GONE);
        copy.setVisibility(flags != null && flags.getCopyVisible() ? View.VISIBLE : View.GONE);
        edit.setVisibility(flags != null && flags.getEditVisible() ? View.VISIBLE : View.GONE);
        ActionMenuHost menu = actionHost instanceof ActionMenuHost ? (ActionMenuHost) actionHost : null;
        sign.setOnClickListener(menu == null ? null : v -> menu.onRestore());
        confirm.setOnClickListener(menu == null ? null : v -> menu.onRefresh());
        copy.setOnClickListener(menu == null ? null : v -> menu.onCancel());
        edit.setOnClickListener(menu == null ? null : v -> menu.onCopy());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
