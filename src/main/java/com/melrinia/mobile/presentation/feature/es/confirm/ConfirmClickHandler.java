/*
 * Wraps a presenter as a no-argument function so a button's click action can call its
 * onConfirmClick. invoke forwards to the stored receiver and returns Unit, as Function0 requires.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import com.melrinia.mobile.presentation.feature.es.confirm.mvp.ConfirmCloudKeyPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConfirmClickHandler extends FunctionReferenceImpl implements Function0 {

    ConfirmClickHandler(Object receiver) {
        super(0, receiver, ConfirmCloudKeyPresenter.class, "onConfirmClick", "onConfirmClick()V", 0);
    }

    @Override
    public Object invoke() {
        this.onConfirmClick();
        return Unit.INSTANCE;
    }

    public final void onConfirmClick() {
        ((ConfirmCloudKeyPresenter)this.receiver).onConfirmClick();
    }
}
