/*
 * Turns a Boolean listener into a no-argument action: invoking it calls the listener with true.
 * WizardActivity.requestPermission sets it as the dialog's OK action, and OnCancelCallback reports
 * false on cancel.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnConfirmCallback extends Lambda implements Function0 {
    final Function1<Boolean, Unit> listener;

    OnConfirmCallback(Function1<? super Boolean, Unit> listener) {
        super(0);
        this.listener = (Function1<Boolean, Unit>) listener;
    }

    public final void performAction() {
        this.listener.invoke(Boolean.TRUE);
    }

    @Override
    public Object invoke() {
        this.performAction();
        return Unit.INSTANCE;
    }
}
