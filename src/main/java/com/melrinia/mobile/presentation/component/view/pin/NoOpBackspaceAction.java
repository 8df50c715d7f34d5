/*
 * Shared do-nothing callback that Numpad installs as its backspace listener, so a press before any
 * listener is set has no effect.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpBackspaceAction extends Lambda implements Function0 {
    public static final NoOpBackspaceAction INSTANCE = new NoOpBackspaceAction();

    NoOpBackspaceAction() {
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
