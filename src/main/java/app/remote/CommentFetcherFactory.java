/*
 * Dagger factory that creates a RemoteDeleteAdapterM wrapped around a CorporateApi supplied by an
 * injected Provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentFetcherFactory implements Factory<RemoteDeleteAdapterM> {
    private final Provider<CorporateApi> provider;

    public CommentFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CommentFetcherFactory create(Provider<CorporateApi> provider) {
        return new CommentFetcherFactory(provider);
    }

    public static RemoteDeleteAdapterM createInstance(CorporateApi api) {
        return new RemoteDeleteAdapterM(api);
    }

    @Override
    public RemoteDeleteAdapterM get() {
        // Resolves the provider and builds a fresh instance on every call; nothing is kept between
        // calls.
        return createInstance(provider.get());
    }
}
