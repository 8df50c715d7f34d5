package com.melrinia.mobile.presentation.base.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The view lifecycle callbacks that presenters and their helpers take: one for any event, then one a
 * lifecycle event. The files also name it observer.ViewLifecycleObserver and viewlifecycle.ViewLifecycleObserver.
 */
public interface ViewLifecycleObserver {

    void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event);

    void onViewCreate();

    void onViewDestroy();

    void onViewPause();

    void onViewResume() throws java.security.GeneralSecurityException;

    void onViewStart();

    void onViewStop();
}
