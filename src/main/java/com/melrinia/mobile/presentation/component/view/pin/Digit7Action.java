/*
 * Callback bound to a Numpad's 7 key; each invocation hands the character '7' to the Numpad's
 * character listener.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Digit7Action extends Lambda implements Function0 {
    final Numpad numpad;

    Digit7Action(Numpad numpad) {
        super(0);
        this.numpad = numpad;
    }

    public final void dispatchClick() {
        // The listener is read on each press, so it reflects the latest setter call.
        numpad.getCharacterClickListener().invoke('7');
    }

    @Override
    public Object invoke() {
        dispatchClick();
        return Unit.INSTANCE;
    }
}
