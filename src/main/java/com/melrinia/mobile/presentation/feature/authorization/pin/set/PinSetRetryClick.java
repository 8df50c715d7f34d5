/*
 * Function object for the retry dialog's action. It holds a PinSetPresenter as its receiver and,
 * when invoked, calls its onRetry and returns Unit. The receiver is passed in as Object and cast
 * on each call, so it must be a PinSetPresenter.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import com.melrinia.mobile.presentation.feature.authorization.pin.set.mvp.PinSetPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class PinSetRetryClick extends FunctionReferenceImpl implements Function0 {
    PinSetRetryClick(Object p0) {
        super(0, p0, PinSetPresenter.class, "onRetryClick", "onRetryClick()V", 0);
    }

    @Override
    public Object invoke() {
        callRetry();
        return Unit.INSTANCE;
    }

    public final void callRetry() {
        ((PinSetPresenter) this.receiver).onRetry();
    }
}
