/*
 * Zero-argument function reference bound to the presenter's onEditClick and set as the edit
 * button's click handler. Each invoke forwards one call and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class EditClickAction extends FunctionReferenceImpl implements Function0 {
    EditClickAction(Object obj) {
        // The receiver has to be an OrderEsViewPresenter, because invokeEditClick casts it.
        super(0, obj, OrderEsViewPresenter.class, "onEditClick", "onEditClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeEditClick();
        return Unit.INSTANCE;
    }

    public final void invokeEditClick() {
        ((OrderEsViewPresenter) receiver).onEditClick();
    }
}
