package app.context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Provides thread-safe access to the application context
 * and notifies listeners when it is attached.
 */
public final class ContextAwareRegistry {
    private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
    private volatile Context appContext;

    /**
     * Adds a [listener] to be notified on attach events; it is notified at once
     * if a context is already attached.
     */
    public final synchronized void addListener(final ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Context appContext = this.appContext;
        // A listener added after attach is notified immediately, before it joins the set.
        if (appContext != null) {
            listener.onContextAttached(appContext);
        }
        this.listeners.add(listener);
    }

    public final void clearContext() {
        this.appContext = null;
    }

    /**
     * Attaches application [context] and notifies all registered listeners.
     */
    public final synchronized void attachContext(final Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        this.appContext = appContext;
        // CopyOnWriteArraySet iterates a snapshot, so listeners added during this loop are not
        // notified by it. A listener added twice is held once.
        for (final ContextListener listener : this.listeners) {
            listener.onContextAttached(appContext);
        }
    }
}
