/*
 * Zero-argument function reference bound to the presenter's onSignClick and set as the sign
 * button's click handler. Each invoke forwards one call and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignClickAction extends FunctionReferenceImpl implements Function0 {
    SignClickAction(Object obj) {
        // The receiver has to be an OrderEsViewPresenter, because invokeSignClick casts it.
        super(0, obj, OrderEsViewPresenter.class, "onSignClick", "onSignClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSignClick();
        return Unit.INSTANCE;
    }

    public final void invokeSignClick() {
        ((OrderEsViewPresenter) receiver).onSignClick();
    }
}
