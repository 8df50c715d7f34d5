/*
 * Dagger factory for ItemSingleFetcher; create() wraps the Provider and createInstance() builds a
 * fetcher straight from a CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemSingleFetcherFactory implements Factory<ItemSingleFetcher> {
    private final Provider<CorporateApi> provider;

    public ItemSingleFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ItemSingleFetcherFactory create(Provider<CorporateApi> provider) {
        return new ItemSingleFetcherFactory(provider);
    }

    public static ItemSingleFetcher createInstance(CorporateApi api) {
        return new ItemSingleFetcher(api);
    }

    @Override
    public ItemSingleFetcher get() {
        // Resolves the provider anew on each call, so every fetcher is distinct.
        return createInstance(provider.get());
    }
}
