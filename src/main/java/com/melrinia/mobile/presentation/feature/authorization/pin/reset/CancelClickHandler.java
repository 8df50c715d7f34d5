/*
 * A zero-argument function object bound to a PinResetPresenter, used as the numpad's cancel
 * listener. Invoking it calls dismissPinReset on the bound presenter and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import com.melrinia.mobile.presentation.feature.authorization.pin.reset.mvp.PinResetPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

final class CancelClickHandler extends FunctionReferenceImpl implements Function0<Unit> {
    /**
     * The object passed in becomes the receiver. It is cast to PinResetPresenter only when the
     * click fires.
     */
    CancelClickHandler(Object presenter) {
        super(0, presenter, PinResetPresenter.class, "onCancelClick", "onCancelClick()V", 0);
    }

    @Override
    public Unit invoke() {
        this.onCancel();
        return Unit.INSTANCE;
    }

    public final void onCancel() {
        ((PinResetPresenter)this.receiver).dismissPinReset();
    }
}
