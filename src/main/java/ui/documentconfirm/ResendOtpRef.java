/*
 * Wraps the confirmation presenter as a no-argument click handler for the resend button. invoke
 * calls the stored presenter's resendCode and returns Unit, as Function0 requires.
 */
package ui.documentconfirm;

import com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp.SmsDocumentConfirmPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

final class ResendOtpRef extends FunctionReferenceImpl implements Function0<Unit> {
    ResendOtpRef(Object o) {
        super(0, o, SmsDocumentConfirmPresenter.class, "onResendOtpClick",
                "onResendOtpClick()V", 0);
    }

    @Override
    public Unit invoke() {
        resendOtp();
        return Unit.INSTANCE;
    }

    public final void resendOtp() {
        ((SmsDocumentConfirmPresenter) receiver).resendCode();
    }
}
