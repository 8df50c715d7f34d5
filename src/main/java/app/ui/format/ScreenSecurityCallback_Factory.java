/*
 * Dagger factory for ScreenSecurityCallback: get() takes a ScreenshotGuard from the provider and
 * builds a new callback on every call, so nothing is cached here.
 */
package app.ui.format;

import app.security.ScreenshotGuard;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenSecurityCallback_Factory implements Factory<ScreenSecurityCallback> {
    private final Provider<ScreenshotGuard> configProvider;

    public ScreenSecurityCallback_Factory(Provider<ScreenshotGuard> provider) {
        this.configProvider = provider;
    }

    /**
     * create and provideScreenSecurityCallback let other code build the factory or the instance
     * without calling the constructors.
     */
    public static ScreenSecurityCallback_Factory create(Provider<ScreenshotGuard> provider) {
        return new ScreenSecurityCallback_Factory(provider);
    }

    public static ScreenSecurityCallback provideScreenSecurityCallback(ScreenshotGuard screenshotGuard) {
        return new ScreenSecurityCallback(screenshotGuard);
    }

    @Override
    public ScreenSecurityCallback get() {
        return provideScreenSecurityCallback(this.configProvider.get());
    }
}
