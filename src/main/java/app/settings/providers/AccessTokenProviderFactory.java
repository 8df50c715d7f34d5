/*
 * Dagger factory for AccessTokenProvider. Each get call asks the injected Provider for an
 * AccessTokenStorage and wraps it in a new AccessTokenProvider. create builds the factory, and
 * newInstance builds a provider directly from a given storage.
 */
package app.settings.providers;

import app.storage.AccessTokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenProviderFactory implements Factory<AccessTokenProvider> {

    private final Provider<AccessTokenStorage> provider;

    public AccessTokenProviderFactory(Provider<AccessTokenStorage> provider) {
        this.provider = provider;
    }

    @Override
    public AccessTokenProvider get() {
        return newInstance((AccessTokenStorage) provider.get());
    }

    public static AccessTokenProviderFactory create(Provider<AccessTokenStorage> provider) {
        return new AccessTokenProviderFactory(provider);
    }

    public static AccessTokenProvider newInstance(AccessTokenStorage accessTokenStorage) {
        return new AccessTokenProvider(accessTokenStorage);
    }
}
