/*
 * A zero-argument function that does nothing and returns Unit; its shared INSTANCE is the on-stop
 * handler of LifecycleObserverDelegate until a caller assigns another.
 */
package com.melrinia.mobile.presentation.dsl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LifecycleObserverDelegateStopNoOp extends Lambda implements Function0 {
    public static final LifecycleObserverDelegateStopNoOp INSTANCE =
            new LifecycleObserverDelegateStopNoOp();

    LifecycleObserverDelegateStopNoOp() {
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
