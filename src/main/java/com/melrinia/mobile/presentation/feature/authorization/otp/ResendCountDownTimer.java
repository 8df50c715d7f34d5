/*
 * Counts down from the given time in one-second steps, writing the remaining seconds into the
 * resend label, and on finish hides that label and shows the resend button again.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import app.payment.util.ViewExtensions;
import app.resources.ResourceIds2;

import com.melrinia.mobile.databinding.ActivityOtpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCountDownTimer extends CountDownTimer {
    final OtpActivity activity;
    final ActivityOtpBinding binding;

    ResendCountDownTimer(long time, OtpActivity activity, ActivityOtpBinding binding) {
        super(time, 1000L);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the remaining time, so 2500 ms shows 2 in the
        // resend_sms_timer text.
        OtpActivity.access$getBinding(this.activity).tvResendTimer.setText((CharSequence) this.activity.getString(ResourceIds2.resend_sms_timer, new Object[]{millisUntilFinished / (long) 1000}));
    }

    @Override
    public void onFinish() {
        TextView timerText = this.binding.tvResendTimer;
        Intrinsics.checkNotNullExpressionValue(timerText, "tvResendTimer");
        ViewExtensions.setVisible(timerText, false);
        Button resendButton = this.binding.btnResendSms;
        Intrinsics.checkNotNullExpressionValue(resendButton, "btnResendSms");
        ViewExtensions.setVisible(resendButton, true);
    }
}
