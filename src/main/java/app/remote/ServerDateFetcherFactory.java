/*
 * Dagger factory for ServerDateFetcher. get() obtains a CorporateApi from the provider on each
 * call and builds a new fetcher around it, with no reuse between calls.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerDateFetcherFactory implements Factory<ServerDateFetcher> {

    private final Provider<CorporateApi> provider;

    public ServerDateFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ServerDateFetcherFactory of(Provider<CorporateApi> provider) {
        return new ServerDateFetcherFactory(provider);
    }

    public static ServerDateFetcher create(CorporateApi corporateApi) {
        return new ServerDateFetcher(corporateApi);
    }

    @Override
    public ServerDateFetcher get() {
        return create(this.provider.get());
    }
}
