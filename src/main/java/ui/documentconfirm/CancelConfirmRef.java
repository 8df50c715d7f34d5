/*
 * Wraps the confirmation presenter as a no-argument click handler for the cancel button. The
 * constructor keeps the presenter as the receiver, and each invoke calls its onOtpCancelled and
 * returns Unit so the handler fits Function0.
 */
package ui.documentconfirm;

import com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp.SmsDocumentConfirmPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

final class CancelConfirmRef extends FunctionReferenceImpl implements Function0<Unit> {
    CancelConfirmRef(Object o) {
        super(0, o, SmsDocumentConfirmPresenter.class, "onCancelConfirmClick",
                "onCancelConfirmClick()V", 0);
    }

    @Override
    public Unit invoke() {
        cancelConfirm();
        return Unit.INSTANCE;
    }

    public final void cancelConfirm() {
        ((SmsDocumentConfirmPresenter) receiver).onOtpCancelled();
    }
}
