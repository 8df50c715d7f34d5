package com.melrinia.mobile.presentation.base.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A ViewLifecycleObserver whose callbacks do nothing, so subclasses override only what they need. Added to a
 * Lifecycle, it turns each event into its callback, after onViewAnyEvent.
 */
public class EmptyViewLifecycleObserver implements ViewLifecycleObserver, LifecycleEventObserver {

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        onViewAnyEvent(source, event);
        switch (event) {
            case ON_CREATE: onViewCreate(); break;
            case ON_START: onViewStart(); break;
            case ON_RESUME: onViewResume(); break;
            case ON_PAUSE: onViewPause(); break;
            case ON_STOP: onViewStop(); break;
            case ON_DESTROY: onViewDestroy(); break;
            default: break;
        }
    }

    @Override
    public void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event) {
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStart() {
    }

    @Override
    public void onViewStop() {
    }
}
