/*
 * Dagger factory for ListSingleFetcher; create() stores the Provider and createInstance() builds a
 * fetcher around a given CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListSingleFetcherFactory implements Factory<ListSingleFetcher> {
    private final Provider<CorporateApi> provider;

    public ListSingleFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ListSingleFetcherFactory create(Provider<CorporateApi> provider) {
        return new ListSingleFetcherFactory(provider);
    }

    public static ListSingleFetcher createInstance(CorporateApi api) {
        return new ListSingleFetcher(api);
    }

    @Override
    public ListSingleFetcher get() {
        // Pulls the API from the provider on each call and returns a new fetcher.
        return createInstance(provider.get());
    }
}
