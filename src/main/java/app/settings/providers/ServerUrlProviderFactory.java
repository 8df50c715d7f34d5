/*
 * Dagger factory for ServerUrlProvider. Each get call asks the injected Provider for a
 * ServerUrlStorage and wraps it in a new ServerUrlProvider. create builds the factory, and
 * newInstance builds one from a given storage.
 */
package app.settings.providers;

import app.secrets.ServerUrlStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerUrlProviderFactory implements Factory<ServerUrlProvider> {

    private final Provider<ServerUrlStorage> provider;

    public ServerUrlProviderFactory(Provider<ServerUrlStorage> provider) {
        this.provider = provider;
    }

    @Override
    public ServerUrlProvider get() {
        return newInstance(provider.get());
    }

    public static ServerUrlProviderFactory create(Provider<ServerUrlStorage> provider) {
        return new ServerUrlProviderFactory(provider);
    }

    public static ServerUrlProvider newInstance(ServerUrlStorage urlStorage) {
        return new ServerUrlProvider(urlStorage);
    }
}
