/*
 * Assigns two collaborators straight onto OpenApplicationActivity fields, one per static method,
 * with no checks.
 */
package app.notification.open;

import app.player.MediaPlayerControl;
import app.session.SessionManager;

import com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity;

public final class OpenApplicationInjector {

    /**
     * Stores the MediaPlayerControl in the activity's sessionInactivityTimer field; injectLauncher
     * sets the session manager separately.
     */
    public static void injectRouter(OpenApplicationActivity instance,
                                    MediaPlayerControl sessionInactivityTimer) {
        instance.sessionInactivityTimer = sessionInactivityTimer;
    }

    public static void injectLauncher(OpenApplicationActivity instance,
                                      SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

}
