package app.base;

import binding.ViewBinding;

import session.SessionInactivityTimer;

public final class SessionTimerInjector<B extends ViewBinding> {

    /**
     * Sets the public timer field. Passing null makes BaseActivity skip all timer calls.
     */
    public static <B extends ViewBinding> void injectSessionInactivityTimer(
            final BaseActivity<B> baseActivity,
            final SessionInactivityTimer sessionInactivityTimer
    ) {
        baseActivity.sessionInactivityTimer = sessionInactivityTimer;
    }
}
