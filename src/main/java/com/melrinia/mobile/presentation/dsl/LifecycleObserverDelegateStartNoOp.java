package com.melrinia.mobile.presentation.dsl;

import dl0.Function0;

import el0.Lambda;

import qk0.Unit;

/**
 * Default onStartHandler. It does nothing and returns Unit, and one shared INSTANCE serves every
 * delegate.
 */
final class LifecycleObserverDelegateStartNoOp extends Lambda implements Function0 {
    public static final LifecycleObserverDelegateStartNoOp INSTANCE =
            new LifecycleObserverDelegateStartNoOp();

    LifecycleObserverDelegateStartNoOp() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object b() {
        doNothing();
        return Unit.INSTANCE;
    }
}
