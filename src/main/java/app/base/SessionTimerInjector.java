/*
 * Assigns an inactivity timer to a BaseActivity's public field from outside; until this runs, the
 * timer getter throws and the activity's lifecycle hooks skip the timer.
 */
package app.base;

import androidx.viewbinding.ViewBinding;

import app.player.MediaPlayerControl;

public final class SessionTimerInjector<B extends ViewBinding> {

    public static <B extends ViewBinding> void injectSessionInactivityTimer(
            final BaseActivity<B> baseActivity,
            final MediaPlayerControl sessionInactivityTimer
    ) {
        baseActivity.sessionInactivityTimer = sessionInactivityTimer;
    }
}
