/*
 * Wraps a presenter as a no-argument callback so a view click runs its onSkipBtnClicked method;
 * the constructor records that method's name and signature, and invoke delegates to onClick and
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import com.melrinia.mobile.presentation.feature.notification.enable.mvp.EnableNotificationsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SkipClickAction extends FunctionReferenceImpl implements Function0 {
    SkipClickAction(Object obj) {
        super(0, obj, EnableNotificationsPresenter.class, "onSkipBtnClicked", "onSkipBtnClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        ((EnableNotificationsPresenter) this.receiver).onSkipBtnClicked();
    }
}
