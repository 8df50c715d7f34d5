/*
 * Dagger factory for LastNotificationStore; get pulls a PreferencesProvider from the injected
 * provider and creates a new store on each call.
 */
package app.secrets;

import app.prefs.PreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastNotificationStoreProvider implements Factory<LastNotificationStore> {
    private final Provider<PreferencesProvider> provider;

    public LastNotificationStoreProvider(Provider<PreferencesProvider> provider) {
        super();
        this.provider = provider;
    }

    public static final LastNotificationStoreProvider create(Provider<PreferencesProvider> provider) {
        return new LastNotificationStoreProvider(provider);
    }

    /**
     * Static route that skips the Provider and takes an already resolved PreferencesProvider.
     */
    public static final LastNotificationStore newInstance(PreferencesProvider preferencesProvider) {
        return new LastNotificationStore(preferencesProvider);
    }

    @Override
    public LastNotificationStore get() {
        return newInstance(this.provider.get());
    }
}
