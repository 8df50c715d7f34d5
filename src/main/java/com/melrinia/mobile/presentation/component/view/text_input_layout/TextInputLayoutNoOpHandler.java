/*
 * A zero-argument function that ignores the call and returns Unit; the shared INSTANCE serves as a
 * ready default wherever a Function0 handler must not be null.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TextInputLayoutNoOpHandler extends Lambda implements Function0 {
    public static final TextInputLayoutNoOpHandler INSTANCE = new TextInputLayoutNoOpHandler();

    TextInputLayoutNoOpHandler() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
