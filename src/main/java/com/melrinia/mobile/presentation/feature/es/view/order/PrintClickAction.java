/*
 * Zero-argument function reference bound to the presenter's onPrintClick and set as the print
 * button's click handler. Each invoke forwards one call and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PrintClickAction extends FunctionReferenceImpl implements Function0 {
    PrintClickAction(Object obj) {
        // The receiver has to be an OrderEsViewPresenter, because invokePrintClick casts it.
        super(0, obj, OrderEsViewPresenter.class, "onPrintClick", "onPrintClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokePrintClick();
        return Unit.INSTANCE;
    }

    public final void invokePrintClick() {
        ((OrderEsViewPresenter) receiver).onPrintClick();
    }
}
