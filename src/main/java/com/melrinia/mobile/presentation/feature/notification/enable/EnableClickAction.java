/*
 * Wraps a presenter as a no-argument callback so a view click runs its onEnableBtnClicked method;
 * the constructor records that method's name and signature, and invoke delegates to onClick and
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import com.melrinia.mobile.presentation.feature.notification.enable.mvp.EnableNotificationsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class EnableClickAction extends FunctionReferenceImpl implements Function0 {
    EnableClickAction(Object obj) {
        super(0, obj, EnableNotificationsPresenter.class, "onEnableBtnClicked", "onEnableBtnClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        ((EnableNotificationsPresenter) this.receiver).onEnableBtnClicked();
    }
}
