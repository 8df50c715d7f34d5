/*
 * Wraps a presenter call as a zero-argument function, used as the click action of the
 * change-confirm-type button. The constructor records the presenter as receiver along with the
 * reference details; invoke casts the receiver back to VskDocumentConfirmPresenter, calls its
 * onRetryClick and returns Unit.
 */
package app.vsk.confirm;

import com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp.VskDocumentConfirmPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ChangeConfirmTypeHandler extends FunctionReferenceImpl implements Function0 {
    ChangeConfirmTypeHandler(Object presenter) {
        super(0, presenter, VskDocumentConfirmPresenter.class, "onChangeConfirmTypeClick", "onChangeConfirmTypeClick()V", 0);
    }

    @Override
    public Object invoke() {
        onChangeConfirmType();
        return Unit.INSTANCE;
    }

    public final void onChangeConfirmType() {
        ((VskDocumentConfirmPresenter) this.receiver).onRetryClick();
    }
}
