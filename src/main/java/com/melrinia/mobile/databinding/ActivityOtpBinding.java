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
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/activity_otp.xml, created by the data-binding mapper.
 */
public class ActivityOtpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnResendSms;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final GeneralLogoHeaderBinding includedLayout;
    @NonNull
    public final EditFieldView inputField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvResendTimer;

    public ActivityOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnResendSms = root.findViewById(R.id.btn_resend_sms);
        this.btnSend = root.findViewById(R.id.btn_send);
        this.includedLayout = GeneralLogoHeaderBinding.bind(root.findViewById(R.id.included_layout));
        this.inputField = root.findViewById(R.id.input_field);
        this.titleText = root.findViewById(R.id.title_text);
        this.tvResendTimer = root.findViewById(R.id.tv_resend_timer);
        setRootTag(root);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOtpBinding bind(@NonNull View view) {
        return (ActivityOtpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_otp);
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
