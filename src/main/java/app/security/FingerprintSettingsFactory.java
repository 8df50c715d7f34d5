/*
 * Dependency-injection factory that builds a FingerprintSettings from a preferences provider and a
 * context. Each get() asks both providers for their values and constructs a new instance, so any
 * reuse must come from whoever holds the factory. newInstance lets callers build one directly from
 * values they already have.
 */
package app.security;

import android.content.Context;
import app.prefs.PreferencesProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FingerprintSettingsFactory implements Factory<FingerprintSettings> {
    private final Provider<PreferencesProvider> preferencesProvider;

    private final Provider<Context> contextProvider;

    public FingerprintSettingsFactory(Provider<PreferencesProvider> preferencesProvider, Provider<Context> context) {
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = context;
    }

    public static FingerprintSettingsFactory create(Provider<PreferencesProvider> preferencesProvider, Provider<Context> context) {
        return new FingerprintSettingsFactory(preferencesProvider, context);
    }

    public static FingerprintSettings newInstance(PreferencesProvider preferencesProvider, Context context) {
        return new FingerprintSettings(preferencesProvider, context);
    }

    @Override
    public FingerprintSettings get() {
        return newInstance(this.preferencesProvider.get(), this.contextProvider.get());
    }
}
