/*
 * A shared Function0 that does nothing. WizardActivity stores it as its pending callback, so
 * invoking that callback before any signing flow sets one runs nothing.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InitialCallback extends Lambda implements Function0 {
    public static final InitialCallback INSTANCE = new InitialCallback();

    InitialCallback() {
        super(0);
    }

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        this.performAction();
        return Unit.INSTANCE;
    }
}
