/*
 * Zero-argument callback bound to a PaymentTotalPresenter that forwards each invocation to
 * onCopyPaymentClick and returns Unit; PaymentTotalActivity attaches it to the copy-payment text
 * view, so a tap starts loading wizard types.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import com.melrinia.mobile.presentation.feature.payments.result.mvp.PaymentTotalPresenter;

import kotlin.jvm.functions.Function0;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

final class CopyPaymentClickHandler extends FunctionReferenceImpl implements Function0 {
    CopyPaymentClickHandler(Object obj) {
        super(0, obj, PaymentTotalPresenter.class, "onCopyPaymentClick", "onCopyPaymentClick()V", 0);
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        ((PaymentTotalPresenter) this.receiver).onCopyPaymentClick();
    }
}
