/*
 * Zero-argument callback bound to a PaymentTotalActivity that calls that activity's closeScreen on
 * each invocation and returns Unit; the activity attaches it to its OK button.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import kotlin.jvm.functions.Function0;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

final class CloseScreenHandler extends FunctionReferenceImpl implements Function0 {
    CloseScreenHandler(Object obj) {
        super(0, obj, PaymentTotalActivity.class, "closeScreen", "closeScreen()V", 0);
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        ((PaymentTotalActivity) this.receiver).closeScreen();
    }
}
