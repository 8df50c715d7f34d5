/*
 * Zero-argument function reference bound to the presenter's onRejectAndRemoveClick and set as the
 * reject-and-remove button's click handler. Each invoke forwards one call and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RejectClickAction extends FunctionReferenceImpl implements Function0 {
    RejectClickAction(Object obj) {
        // The receiver has to be an OrderEsViewPresenter, because invokeRejectClick casts it.
        super(0, obj, OrderEsViewPresenter.class, "onRejectAndRemoveClick", "onRejectAndRemoveClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeRejectClick();
        return Unit.INSTANCE;
    }

    public final void invokeRejectClick() {
        ((OrderEsViewPresenter) receiver).onRejectAndRemoveClick();
    }
}
