/*
 * Adapts each ViewLifecycleObserver callback to a public, reassignable function field: a callback
 * reads its field at the moment it fires, so a handler assigned later takes effect from the next
 * callback on. Only the any-event callback takes arguments; the six state callbacks pass nothing
 * to their handlers.
 */
package com.melrinia.mobile.presentation.dsl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.melrinia.mobile.presentation.base.lifecycle.ViewLifecycleObserver;

/** Forwards view lifecycle callbacks to handlers that default to no-ops. */
public final class LifecycleObserverDelegate implements ViewLifecycleObserver {
    /**
     * Every handler starts as a shared no-op singleton; a caller sets those it wants to react to.
     */
    public Function2<? super LifecycleOwner, ? super Lifecycle.Event, Unit> anyEventHandler =
            LifecycleObserverDelegateAnyEventNoOp.INSTANCE;
    /**
     * Each callback invokes its field with no null check, so these fields must hold a function;
     * assigning null would make the matching callback throw.
     */
    public Function0<Unit> onDestroyHandler = LifecycleObserverDelegateDestroyNoOp.INSTANCE;
    public Function0<Unit> onCreateHandler = LifecycleObserverDelegateCreateNoOp.INSTANCE;
    public Function0<Unit> onPauseHandler = LifecycleObserverDelegatePauseNoOp.INSTANCE;
    public Function0<Unit> onResumeHandler = LifecycleObserverDelegateResumeNoOp.INSTANCE;
    public Function0<Unit> onStartHandler = LifecycleObserverDelegateStartNoOp.INSTANCE;
    public Function0<Unit> onStopHandler = LifecycleObserverDelegateStopNoOp.INSTANCE;

    @Override
    public void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event) {
        // Both arguments are checked before reaching anyEventHandler, so a null source or event
        // fails here instead of inside a caller's handler.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        anyEventHandler.invoke(source, event);
    }

    @Override
    public void onViewCreate() {
        onCreateHandler.invoke();
    }

    @Override
    public void onViewDestroy() {
        onDestroyHandler.invoke();
    }

    @Override
    public void onViewPause() {
        onPauseHandler.invoke();
    }

    @Override
    public void onViewResume() {
        onResumeHandler.invoke();
    }

    @Override
    public void onViewStart() {
        onStartHandler.invoke();
    }

    @Override
    public void onViewStop() {
        onStopHandler.invoke();
    }
}
