/*
 * Turns a Boolean listener into a no-argument action: invoking it calls the listener with false.
 * WizardActivity.requestPermission sets it as the dialog's cancel action, and OnConfirmCallback
 * reports true on OK.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnCancelCallback extends Lambda implements Function0 {
    final Function1<Boolean, Unit> listener;

    OnCancelCallback(Function1<? super Boolean, Unit> listener) {
        super(0);
        this.listener = (Function1<Boolean, Unit>) listener;
    }

    public final void performAction() {
        this.listener.invoke(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        this.performAction();
        return Unit.INSTANCE;
    }
}
