/*
 * Zero-argument function reference bound to the presenter's onSaveClick and set as the save
 * button's click handler. Each invoke forwards one call and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveClickAction extends FunctionReferenceImpl implements Function0 {
    SaveClickAction(Object obj) {
        // The receiver has to be an OrderEsViewPresenter, because invokeSaveClick casts it.
        super(0, obj, OrderEsViewPresenter.class, "onSaveClick", "onSaveClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSaveClick();
        return Unit.INSTANCE;
    }

    public final void invokeSaveClick() {
        ((OrderEsViewPresenter) receiver).onSaveClick();
    }
}
