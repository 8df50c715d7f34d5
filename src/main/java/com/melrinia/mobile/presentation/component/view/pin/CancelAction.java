/*
 * Zero-argument callback bound to a Numpad's cancel key; invoking it runs the Numpad's cancel
 * listener and returns Unit.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelAction extends Lambda implements Function0 {
    final Numpad numpad;

    CancelAction(Numpad numpad) {
        super(0);
        this.numpad = numpad;
    }

    public final void dispatchClick() {
        // Looked up on each press rather than stored, so later setter calls take effect.
        numpad.getCancelClickListener().invoke();
    }

    @Override
    public Object invoke() {
        dispatchClick();
        return Unit.INSTANCE;
    }
}
