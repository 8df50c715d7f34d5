/*
 * Zero-argument callback bound to a Numpad's backspace key; invoking it runs the Numpad's
 * backspace listener and returns Unit.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackspaceAction extends Lambda implements Function0 {
    final Numpad numpad;

    BackspaceAction(Numpad numpad) {
        super(0);
        this.numpad = numpad;
    }

    public final void dispatchClick() {
        // The listener is fetched on each press, so a replaced listener applies at once.
        numpad.getBackspaceClickListener().invoke();
    }

    @Override
    public Object invoke() {
        dispatchClick();
        return Unit.INSTANCE;
    }
}
