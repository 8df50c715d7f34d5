/*
 * A shared Function0 that does nothing. WizardActivity puts it back as its pending callback after
 * a fingerprint-screen result has run the previous one, so a later result runs nothing.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetCallback extends Lambda implements Function0 {
    public static final ResetCallback INSTANCE = new ResetCallback();

    ResetCallback() {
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
