/*
 * Shared do-nothing callback that Numpad installs as its cancel listener until a caller supplies
 * one.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCancelAction extends Lambda implements Function0 {
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    NoOpCancelAction() {
        super(0);
    }

    /**
     * Empty body: invoking only returns Unit.
     */
    public final void dispatchClick() {}

    @Override
    public Object invoke() {
        dispatchClick();
        return Unit.INSTANCE;
    }
}
