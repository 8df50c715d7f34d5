package app.ui.format;

import app.security.ScreenshotGuard;

import app.storage.SessionCleaner2;

import el0.o_2;

import app.util.ActivityResultHelper;

public final class ScreenSecurityCallback implements SessionCleaner2 {
    private final ScreenshotGuard screenSecurityConfig;

    public ScreenSecurityCallback(ScreenshotGuard screenSecurityConfig) {
        o_2.f(screenSecurityConfig, "screenSecurityConfig");
        this.screenSecurityConfig = screenSecurityConfig;
    }

    @Override
    public void onStart() {
        // The returned tag is not used.
        ActivityResultHelper.tagOf(this);
        this.screenSecurityConfig.block(this);
    }

    @Override
    public void onResume() {
        ActivityResultHelper.tagOf(this);
        // Resume applies the same block as start, so it is set again each time the screen returns.
        onStart();
    }
}
