package app.ui.format;

import app.security.ScreenshotGuard;

public final class ScreenSecurityCallback_Factory implements kj0.d_2<ScreenSecurityCallback> {
    private final pk0.a_2<ScreenshotGuard> configProvider;

    public ScreenSecurityCallback_Factory(pk0.a_2<ScreenshotGuard> provider) {
        this.configProvider = provider;
    }

    public static ScreenSecurityCallback_Factory create(pk0.a_2<ScreenshotGuard> provider) {
        return new ScreenSecurityCallback_Factory(provider);
    }

    public static ScreenSecurityCallback provideScreenSecurityCallback(ScreenshotGuard screenshotGuard) {
        return new ScreenSecurityCallback(screenshotGuard);
    }

    @Override
    public ScreenSecurityCallback get() {
        // Each call builds a new callback from whatever the provider returns at that moment.
        return provideScreenSecurityCallback(this.configProvider.get());
    }
}
