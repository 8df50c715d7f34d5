/*
 * Zero-argument callback bound to a PaymentTotalPresenter that forwards each invocation to
 * onSavePdfClick and returns Unit; PaymentTotalActivity attaches it to the save-PDF text view, and
 * a tap may request storage permission first.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import com.melrinia.mobile.presentation.feature.payments.result.mvp.PaymentTotalPresenter;

import kotlin.jvm.functions.Function0;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

final class SavePdfClickHandler extends FunctionReferenceImpl implements Function0 {
    SavePdfClickHandler(Object obj) {
        super(0, obj, PaymentTotalPresenter.class, "onSavePdfClick", "onSavePdfClick()V", 0);
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        ((PaymentTotalPresenter) this.receiver).onSavePdfClick();
    }
}
