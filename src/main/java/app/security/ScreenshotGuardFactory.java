/*
 * Dependency-injection factory for ScreenshotGuard. Each get() pulls a system-properties object
 * and a preferences provider from their providers and constructs a new guard. The blocked flag
 * lives inside each guard, so guards returned by separate calls do not share it unless the caller
 * keeps and reuses one. create and newInstance are static entry points for building the factory or
 * a guard directly.
 */
package app.security;

import app.config.SystemProperties;
import app.prefs.PreferencesProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenshotGuardFactory implements Factory<ScreenshotGuard> {
    private final Provider<SystemProperties> systemPropertiesProvider;

    private final Provider<PreferencesProvider> preferencesProvider;

    public ScreenshotGuardFactory(Provider<SystemProperties> systemProperties, Provider<PreferencesProvider> preferencesProvider) {
        this.systemPropertiesProvider = systemProperties;
        this.preferencesProvider = preferencesProvider;
    }

    public static ScreenshotGuardFactory create(Provider<SystemProperties> systemProperties, Provider<PreferencesProvider> preferencesProvider) {
        return new ScreenshotGuardFactory(systemProperties, preferencesProvider);
    }

    public static ScreenshotGuard newInstance(SystemProperties systemProperties, PreferencesProvider preferencesProvider) {
        return new ScreenshotGuard(systemProperties, preferencesProvider);
    }

    @Override
    public ScreenshotGuard get() {
        return newInstance(this.systemPropertiesProvider.get(), this.preferencesProvider.get());
    }
}
