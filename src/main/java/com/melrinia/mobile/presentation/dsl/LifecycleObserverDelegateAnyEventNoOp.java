/*
 * A two-argument function used as the default any-event handler of LifecycleObserverDelegate: it
 * casts its arguments to an owner and an event, checks both are non-null, and returns Unit.
 */
package com.melrinia.mobile.presentation.dsl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LifecycleObserverDelegateAnyEventNoOp extends Lambda implements Function2 {
    public static final LifecycleObserverDelegateAnyEventNoOp INSTANCE =
            new LifecycleObserverDelegateAnyEventNoOp();

    LifecycleObserverDelegateAnyEventNoOp() {
        super(2);
    }

    public final void handleEvent(LifecycleOwner o, Lifecycle.Event e) {
        Intrinsics.checkNotNullParameter(o, "o");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments of any other type fail these casts with a ClassCastException before the null
        // checks run.
        handleEvent((LifecycleOwner) p1, (Lifecycle.Event) p2);
        return Unit.INSTANCE;
    }
}
