/*
 * Dagger factory for RefreshTokenProvider. Each get call asks the injected Provider for a
 * RefreshTokenStorage and wraps it in a new RefreshTokenProvider. create builds the factory, and
 * newInstance builds a provider directly from a given storage.
 */
package app.settings.providers;

import app.storage.RefreshTokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenProviderFactory implements Factory<RefreshTokenProvider> {

    private final Provider<RefreshTokenStorage> provider;

    public RefreshTokenProviderFactory(Provider<RefreshTokenStorage> provider) {
        this.provider = provider;
    }

    @Override
    public RefreshTokenProvider get() {
        return newInstance((RefreshTokenStorage) provider.get());
    }

    public static RefreshTokenProviderFactory create(Provider<RefreshTokenStorage> provider) {
        return new RefreshTokenProviderFactory(provider);
    }

    public static RefreshTokenProvider newInstance(RefreshTokenStorage refreshTokenStorage) {
        return new RefreshTokenProvider(refreshTokenStorage);
    }
}
