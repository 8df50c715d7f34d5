/*
 * Adapts the presenter's onConfirmKeyDelete into a no-argument function, set as the OK action of
 * the activity's confirmation dialog. invoke calls it on the stored receiver and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import com.melrinia.mobile.presentation.feature.es.confirm.mvp.ConfirmCloudKeyPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConfirmKeyDeleteHandler extends FunctionReferenceImpl implements Function0 {

    ConfirmKeyDeleteHandler(Object receiver) {
        super(0, receiver, ConfirmCloudKeyPresenter.class, "onConfirmKeyDelete", "onConfirmKeyDelete()V", 0);
    }

    @Override
    public Object invoke() {
        this.onConfirmKeyDelete();
        return Unit.INSTANCE;
    }

    public final void onConfirmKeyDelete() {
        ((ConfirmCloudKeyPresenter)this.receiver).onConfirmKeyDelete();
    }
}
