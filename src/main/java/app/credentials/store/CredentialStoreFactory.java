/*
 * Dagger factory for CredentialStore. get reads a PreferencesProvider from the injected provider
 * on each call and passes it to newInstance, so every get builds a new store with its own cipher
 * and no credentials held. create and newInstance are static helpers that wrap the two
 * constructors.
 */
package app.credentials.store;

import app.prefs.PreferencesProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CredentialStoreFactory implements Factory<CredentialStore>
{
    private final Provider<PreferencesProvider> providerPreferences;

    public CredentialStoreFactory(final Provider<PreferencesProvider> providerPreferences) {
        this.providerPreferences = providerPreferences;
    }

    public static CredentialStoreFactory create(final Provider<PreferencesProvider> provider) {
        return new CredentialStoreFactory(provider);
    }

    public static CredentialStore newInstance(final PreferencesProvider preferencesProvider) {
        return new CredentialStore(preferencesProvider);
    }

    @Override
    public CredentialStore get() {
        return newInstance(this.providerPreferences.get());
    }
}
