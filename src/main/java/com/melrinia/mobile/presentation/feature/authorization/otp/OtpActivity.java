/*
 * One-time-code entry screen. Companion.newIntent packs the masked phone, an OtpScreenParam and
 * optional deep-link data into extras under the keys injectComponent and onCreate read back.
 * Injection builds the OTP component from those extras, onCreate wires the buttons to the
 * presenter, onPostCreate attaches the view, and onDestroy stops pending work and detaches it. The
 * presenter drives the screen through the OtpView methods: enabling send with an expiry delay,
 * starting the resend countdown, showing errors and opening PIN setup. sendHandler and resendTimer
 * hold the work that onDestroy must cancel.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.base.BaseActivity;
import app.component.OtpComponent;
import app.deeplink.DeepLinkData;
import app.otp.OtpScreenParam;
import app.payment.util.ViewExtensions;
import pinset.PinSetParams;
import app.resources.ResourceIds2;
import app.util.StringUtils;
import app.view.OtpView;

import com.melrinia.mobile.databinding.ActivityOtpBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.authorization.otp.mvp.OtpPresenter;
import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

import di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.Unit;

public final class OtpActivity extends BaseActivity<ActivityOtpBinding> implements OtpView {
    public static final OtpActivity.Companion companion = new OtpActivity.Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    public OtpPresenter presenter;
    /**
     * Runs the delayed code-expiry callback on the main thread; onDestroy clears every pending
     * callback on it.
     */
    private final Handler sendHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the latest timer started by startResendTimer is kept here and cancelled in onDestroy.
     */
    private ResendCountDownTimer resendTimer;

    public OtpActivity() {
        super(BindingInflater.INSTANCE);
    }

    // Gives the resend timer access to the binding.
    public static final ActivityOtpBinding access$getBinding(OtpActivity activity) {
        return activity.getBinding();
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not set the presenter; the
     * trailing return null is never reached.
     */
    public final OtpPresenter getPresenter() {
        OtpPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * The screen param is required, while the deep-link data may be null and is passed through
     * as-is.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        OtpComponent.Builder builder = component.otpComponentBuilder();
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        OtpScreenParam screenParam;
        // From API 33 the typed getParcelableExtra is used. Older versions read an untyped
        // Parcelable, and the instanceof check turns a value of the wrong type into null.
        if (Build.VERSION.SDK_INT >= 33) {
            screenParam = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM", OtpScreenParam.class);
        } else {
            Parcelable screenParamExtra = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM");
            screenParam = screenParamExtra instanceof OtpScreenParam ? (OtpScreenParam) screenParamExtra : null;
        }

        if (screenParam == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_SCREEN_PARAM").toString());
        } else {
            Intent deepLinkIntent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(deepLinkIntent, "getIntent(...)");
            DeepLinkData deepLinkData;
            if (Build.VERSION.SDK_INT >= 33) {
                deepLinkData = deepLinkIntent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkData.class);
            } else {
                Parcelable deepLinkExtra = deepLinkIntent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
                deepLinkData = deepLinkExtra instanceof DeepLinkData ? (DeepLinkData) deepLinkExtra : null;
            }

            builder.screenParams(screenParam)
                    .deepLinkParams(deepLinkData)
                    .build()
                    .inject(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOtpBinding binding = getBinding();
        // The header title shows the masked phone passed by newIntent.
        binding.titleText.setText(this.getIntent().getStringExtra("EXTRA_KEY_MASKED_PHONE"));
        // The header's language switch is the log-in screen's; this screen does not switch the language.
        ViewExtensions.setVisible(binding.includedLayout.localeChange, false);
        ImageButton backButton = binding.includedLayout.generalHeaderBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "generalHeaderBack");
        ViewExtensions.setOnClick(backButton, () -> {
            OtpActivity.this.closeScreen();
            return Unit.INSTANCE;
        });

        Button sendButton = binding.btnSend;
        Intrinsics.checkNotNullExpressionValue(sendButton, "btnSend");
        // Clears any earlier error before submitting, so a stale message does not remain while the
        // presenter checks the new code.
        ViewExtensions.setOnClick(sendButton, () -> {
            getBinding().inputField.setError(StringUtils.getString(StringCompanionObject.INSTANCE));

            OtpPresenter otpPresenter = OtpActivity.this.getPresenter();

            String text = binding.inputField.getText();
            otpPresenter.submitCode(text);
            return Unit.INSTANCE;
        });
        Button resendButton = binding.btnResendSms;
        Intrinsics.checkNotNullExpressionValue(resendButton, "btnResendSms");
        // Throttled, so rapid taps do not each request another SMS.
        ViewExtensions.setOnClickThrottled(resendButton, () -> {
            OtpActivity.this.getPresenter().resendSms();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending expiry callback and the countdown, so neither touches the views after
        // destruction.
        sendHandler.removeCallbacksAndMessages(null);
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached after onCreate has wired the views, so presenter calls find the binding ready.
        this.getPresenter().attachView(this);
    }

    @Override
    public void enableSendAfterDelay(long delayMs) {
        final Button button = getBinding().btnSend;
        button.setEnabled(true);
        sendHandler.postDelayed(() -> {
            OtpActivity.applyErrorAndDisable(button, this);
        }, delayMs);
    }

    private static final void applyErrorAndDisable(Button button, OtpActivity activity) {
        Intrinsics.checkNotNullParameter(button, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        button.setEnabled(false);
        EditFieldView inputField = activity.getBinding().inputField;
        String message = activity.getString(ResourceIds2.otp_code_expired);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        inputField.setError(message);
    }

    @Override
    public void showEmptyError() {
        EditFieldView inputField = this.getBinding().inputField;
        String message = this.getString(ResourceIds2.otp_code_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        inputField.setError(message);
    }

    /**
     * Shows the countdown text in place of the resend button and clears any input error. The new
     * timer restores the button when it finishes.
     */
    @Override
    public void startResendTimer(long timeoutMs) {
        ActivityOtpBinding binding = getBinding();
        TextView timerText = binding.tvResendTimer;
        Intrinsics.checkNotNullExpressionValue(timerText, "tvResendTimer");
        ViewExtensions.setVisible(timerText, true);
        Button resendButton = binding.btnResendSms;
        Intrinsics.checkNotNullExpressionValue(resendButton, "btnResendSms");
        ViewExtensions.setVisible(resendButton, false);
        binding.inputField.setError(StringUtils.getString(StringCompanionObject.INSTANCE));
        resendTimer = new ResendCountDownTimer(timeoutMs, this, binding);
        resendTimer.start();
    }

    @Override
    public void openPinSet(PinSetParams params, DeepLinkData deepLinkParams) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.startActivity(PinSetActivity.Companion.createIntent(this, params, deepLinkParams));
    }

    public void closeScreen() {
        this.finish();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The extras written here are what injectComponent and onCreate read back. deepLinkParams
         * is not null-checked, so it may be null.
         */
        public final Intent newIntent(Context ctx, String maskedPhone, OtpScreenParam otpParam, DeepLinkData deepLinkParams) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(maskedPhone, "maskedPhone");
            Intrinsics.checkNotNullParameter(otpParam, "otpParam");
            Intent intent = new Intent(ctx, OtpActivity.class);
            intent.putExtra("EXTRA_KEY_MASKED_PHONE", maskedPhone);
            intent.putExtra("EXTRA_KEY_SCREEN_PARAM", otpParam);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLinkParams);
            return intent;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
