/*
 * Dagger factory for PinCredentialStore. get takes a PreferencesProvider from the injected
 * provider on every call and passes it to newInstance, so each get returns a new store over the
 * same SharedPreferences. create and newInstance are static helpers that wrap the two
 * constructors.
 */
package app.credentials.store;

import app.prefs.PreferencesProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinCredentialStoreFactory implements Factory<PinCredentialStore>
{
    private final Provider<PreferencesProvider> providerPreferences;

    public PinCredentialStoreFactory(final Provider<PreferencesProvider> providerPreferences) {
        this.providerPreferences = providerPreferences;
    }

    public static PinCredentialStoreFactory create(final Provider<PreferencesProvider> provider) {
        return new PinCredentialStoreFactory(provider);
    }

    public static PinCredentialStore newInstance(final PreferencesProvider preferencesProvider) {
        return new PinCredentialStore(preferencesProvider);
    }

    @Override
    public PinCredentialStore get() {
        return newInstance(this.providerPreferences.get());
    }
}
