/*
 * Shared do-nothing callback that Numpad installs as its default character listener.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpCharacterAction extends Lambda implements Function1 {
    public static final NoOpCharacterAction INSTANCE = new NoOpCharacterAction();

    NoOpCharacterAction() {
        super(1);
    }

    public final void dispatchCharacter(char c) {}

    @Override
    public Object invoke(Object value) {
        // Cast then unboxed: a null argument throws NullPointerException and a non-Character
        // throws ClassCastException; any Character is ignored.
        dispatchCharacter((Character) value);
        return Unit.INSTANCE;
    }
}
