/*
 * Wraps the confirmation presenter as a no-argument click handler for the change-confirmation-type
 * button. The presenter given to the constructor is stored as the receiver, and each invoke calls
 * its startProgress and returns Unit to satisfy Function0.
 */
package ui.documentconfirm;

import com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp.SmsDocumentConfirmPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

final class ChangeConfirmTypeRef extends FunctionReferenceImpl implements Function0<Unit> {
    ChangeConfirmTypeRef(Object o) {
        super(0, o, SmsDocumentConfirmPresenter.class, "onChangeConfirmTypeClick",
                "onChangeConfirmTypeClick()V", 0);
    }

    @Override
    public Unit invoke() {
        changeConfirmType();
        return Unit.INSTANCE;
    }

    public final void changeConfirmType() {
        ((SmsDocumentConfirmPresenter) receiver).startProgress();
    }
}
