/*
 * Bound reference to the presenter's private showSignLeftTimeMessage, used as the per-tick action
 * in startSignTimer. Each emitted remaining time is unboxed to a long and forwarded through the
 * presenter's static accessor; a non-numeric value would fail the cast.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class SignLeftTimeFunction extends FunctionReferenceImpl implements Function1 {
    SignLeftTimeFunction(Object receiver) {
        super(1, receiver, OnlineCurConvertWithoutRatePresenter.class, "showSignLeftTimeMessage", "showSignLeftTimeMessage(J)V", 0);
    }

    @Override
    public Object invoke(Object l) {
        onTick(((Number) l).longValue());
        return Unit.INSTANCE;
    }

    public final void onTick(long j) {
        OnlineCurConvertWithoutRatePresenter.accessShowSignLeftTimeMessage((OnlineCurConvertWithoutRatePresenter) this.receiver, j);
    }
}
