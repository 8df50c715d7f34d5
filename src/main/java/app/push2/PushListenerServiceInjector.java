/*
 * Single static setter assigning a SessionManager to a PushListenerService's store field.
 */
package app.push2;

import com.melrinia.mobile.firebase.PushListenerService;

import app.session.SessionManager;

public final class PushListenerServiceInjector {

    public static void injectStore(final PushListenerService instance, final SessionManager store) {
        instance.store = store;
    }
}
