/*
 * Function object for the PIN keyboard's cancel key. It holds a PinSetPresenter as its receiver
 * and, when invoked, calls its closeView and returns Unit. The receiver is passed in as Object and
 * cast on each call, so it must be a PinSetPresenter.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import com.melrinia.mobile.presentation.feature.authorization.pin.set.mvp.PinSetPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class PinSetCancelClick extends FunctionReferenceImpl implements Function0 {
    PinSetCancelClick(Object p0) {
        super(0, p0, PinSetPresenter.class, "onCancelClick", "onCancelClick()V", 0);
    }

    @Override
    public Object invoke() {
        callClose();
        return Unit.INSTANCE;
    }

    public final void callClose() {
        ((PinSetPresenter) this.receiver).closeView();
    }
}
