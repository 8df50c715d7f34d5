/*
 * A single shared instance of a one-argument Kotlin function that accepts an Editable, does
 * nothing and returns Unit. It serves wherever a Function1 callback is required but no action is
 * wanted.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyEditableConsumer extends Lambda implements Function1 {
    public static final EmptyEditableConsumer INSTANCE = new EmptyEditableConsumer();

    EmptyEditableConsumer() {
        super(1);
    }

    public void consumeEditable(Editable it) {
        // no-op
    }

    @Override
    public Object invoke(Object o) {
        // The unchecked cast throws ClassCastException for a non-null argument that is not an
        // Editable.
        consumeEditable((Editable) o);
        return Unit.INSTANCE;
    }
}
