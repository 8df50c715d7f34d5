/*
 * Static setters that write a config, a session store and a chat manager directly into an
 * InstanceIdService's fields; each only assigns its argument, so calls can come in any order.
 */
package app.push2;

import com.melrinia.mobile.firebase.InstanceIdService;

import app.config.SystemProperties;
import app.session.SessionManager;
import app.session.WebimChatManager;

public final class InstanceIdServiceInjector {

    public static void injectConfig(final InstanceIdService instance, final SystemProperties config) {
        instance.config = config;
    }

    public static void injectStore(final InstanceIdService instance, final SessionManager store) {
        instance.store = store;
    }

    public static void injectHandler(final InstanceIdService instance, final WebimChatManager handler) {
        instance.handler = handler;
    }
}
