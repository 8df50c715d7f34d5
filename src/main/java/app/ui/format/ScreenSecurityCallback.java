/*
 * Reacts to session logout and reset by passing itself to ScreenshotGuard.block; onReset delegates
 * to onLogout, and the guard arrives through the constructor.
 */
package app.ui.format;

import app.security.ScreenshotGuard;

import storage.SessionCleaner;

import kotlin.jvm.internal.Intrinsics;

import app.util.ActivityResultHelper;

public final class ScreenSecurityCallback implements SessionCleaner {
    private final ScreenshotGuard screenSecurityConfig;

    public ScreenSecurityCallback(ScreenshotGuard screenSecurityConfig) {
        Intrinsics.checkNotNullParameter(screenSecurityConfig, "screenSecurityConfig");
        // The guard is required; a null one fails here.
        this.screenSecurityConfig = screenSecurityConfig;
    }

    @Override
    public void onLogout() {
        ActivityResultHelper.tagOf(this);
        this.screenSecurityConfig.block(this);
    }

    @Override
    public void onReset() {
        ActivityResultHelper.tagOf(this);
        // A reset applies the same block as a log-out.
        onLogout();
    }
}
