/*
 * A zero-argument function that does nothing and returns Unit; its shared INSTANCE is the on-start
 * handler of LifecycleObserverDelegate until a caller assigns another.
 */
package com.melrinia.mobile.presentation.dsl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LifecycleObserverDelegateStartNoOp extends Lambda implements Function0 {
    public static final LifecycleObserverDelegateStartNoOp INSTANCE =
            new LifecycleObserverDelegateStartNoOp();

    LifecycleObserverDelegateStartNoOp() {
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
