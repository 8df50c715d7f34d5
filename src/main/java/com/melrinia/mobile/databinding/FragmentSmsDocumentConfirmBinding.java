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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_sms_document_confirm.xml, created by the data-binding mapper.
 */
public class FragmentSmsDocumentConfirmBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancelConfirmation;
    @NonNull
    public final MaterialButton btnChangeConfirmType;
    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final MaterialButton btnResendOtp;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextView tvResendTimer;
    @Nullable
    private Object confirmEnabled;

    public FragmentSmsDocumentConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnCancelConfirmation = root.findViewById(R.id.btn_cancel_confirmation);
        this.btnChangeConfirmType = root.findViewById(R.id.btn_change_confirm_type);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        this.btnResendOtp = root.findViewById(R.id.btn_resend_otp);
        this.codeInput = root.findViewById(R.id.code_input);
        this.tvResendTimer = root.findViewById(R.id.tv_resend_timer);
        setRootTag(root);
    }

    /** The confirm button takes the presenter's flag (android:enabled="@{confirmEnabled}"): on only for the types confirmed by SMS. */
    public void setConfirmEnabled(@Nullable Object confirmEnabled) {
        this.confirmEnabled = confirmEnabled;
        btnConfirm.setEnabled(Boolean.TRUE.equals(confirmEnabled));
    }

    @NonNull
    public static FragmentSmsDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmsDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sms_document_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmsDocumentConfirmBinding bind(@NonNull View view) {
        return (FragmentSmsDocumentConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sms_document_confirm);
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
