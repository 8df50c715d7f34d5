/*
 * Adapts the presenter's onRefuseClick into a no-argument function, set by the activity as the
 * refuse button's click action. invoke forwards to the stored receiver and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import com.melrinia.mobile.presentation.feature.es.confirm.mvp.ConfirmCloudKeyPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RefuseClickHandler extends FunctionReferenceImpl implements Function0 {

    RefuseClickHandler(Object receiver) {
        super(0, receiver, ConfirmCloudKeyPresenter.class, "onRefuseClick", "onRefuseClick()V", 0);
    }

    @Override
    public Object invoke() {
        this.onRefuseClick();
        return Unit.INSTANCE;
    }

    public final void onRefuseClick() {
        ((ConfirmCloudKeyPresenter)this.receiver).onRefuseClick();
    }
}
