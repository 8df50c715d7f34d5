/*
 * A one-argument Kotlin function object that null-checks its String argument and returns Unit, so
 * the shared INSTANCE can serve as a callback that ignores its value.
 */
package com.melrinia.mobile.presentation.component.view.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Callback that accepts a string and does nothing with it.
final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    NoOpStringHandler() {
        super(1);
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails this cast before handle runs.
        handle((String) obj);
        return Unit.INSTANCE;
    }
}
