package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_change_es_password_step.xml, created by the data-binding mapper.
 */
public class FragmentChangeEsPasswordStepBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final EditFieldView newPassword;
    @NonNull
    public final EditFieldView newRepeatPassword;
    @NonNull
    public final EditFieldView oldPassword;
    @Nullable
    public final android.widget.TextView passwordRules;
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private Object requirements;
    @Nullable
    private Object validateResult;

    public FragmentChangeEsPasswordStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.newPassword = root.findViewById(R.id.new_password);
        this.newRepeatPassword = root.findViewById(R.id.new_repeat_password);
        this.oldPassword = root.findViewById(R.id.old_password);
        this.passwordRules = root.findViewById(R.id.password_rules);
        setRootTag(root);
    }

    public void setRequirements(@Nullable Object requirements) {
        this.requirements = requirements;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setValidateResult(@Nullable Object validateResult) {
        this.validateResult = validateResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentChangeEsPasswordStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeEsPasswordStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_change_es_password_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeEsPasswordStepBinding bind(@NonNull View view) {
        return (FragmentChangeEsPasswordStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_es_password_step);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The password's rules under the fields, each ticked once the password typed follows it. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0 && passwordRules != null && requirements instanceof app.auth.password.PasswordRequirements) {
            passwordRules.setText(app.cloudkey.PasswordRulesText.of(getRoot().getContext(), (app.auth.password.PasswordRequirements) requirements,
                    validateResult instanceof app.auth.password.PasswordValidateResult ? (app.auth.password.PasswordValidateResult) validateResult : null));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
