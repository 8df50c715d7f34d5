/*
 * Dagger factory that supplies LatestItemFetcher objects built on the CorporateApi held by the
 * injected Provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LatestItemFetcherFactory implements Factory<LatestItemFetcher> {
    private final Provider<CorporateApi> provider;

    public LatestItemFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static LatestItemFetcherFactory create(Provider<CorporateApi> provider) {
        return new LatestItemFetcherFactory(provider);
    }

    public static LatestItemFetcher createInstance(CorporateApi api) {
        return new LatestItemFetcher(api);
    }

    @Override
    public LatestItemFetcher get() {
        // The provider is read each time, so each call returns a new fetcher.
        return createInstance(provider.get());
    }
}
