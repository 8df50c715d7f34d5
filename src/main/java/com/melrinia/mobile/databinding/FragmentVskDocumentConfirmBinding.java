package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_vsk_document_confirm.xml, created by the data-binding mapper.
 */
public class FragmentVskDocumentConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAppInstalled;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnChangeConfirmType;
    @NonNull
    public final Button btnCheckConfirm;
    @NonNull
    public final Button btnRetrySend;
    @NonNull
    public final Button btnRetrySendAdditional;
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final TextView textAttention;
    @NonNull
    public final TextView textMessage;

    public FragmentVskDocumentConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnAppInstalled = root.findViewById(R.id.btn_app_installed);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnChangeConfirmType = root.findViewById(R.id.btn_change_confirm_type);
        this.btnCheckConfirm = root.findViewById(R.id.btn_check_confirm);
        this.btnRetrySend = root.findViewById(R.id.btn_retry_send);
        this.btnRetrySendAdditional = root.findViewById(R.id.btn_retry_send_additional);
        this.phoneNumber = root.findViewById(R.id.phone_number);
        this.textAttention = root.findViewById(R.id.text_attention);
        this.textMessage = root.findViewById(R.id.text_message);
        setRootTag(root);
    }

    @NonNull
    public static FragmentVskDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVskDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_vsk_document_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVskDocumentConfirmBinding bind(@NonNull View view) {
        return (FragmentVskDocumentConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vsk_document_confirm);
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
