/*
 * Dagger factory for ItemDateFetcher. create wraps the CorporateApi provider, and each get() call
 * resolves the provider and builds a new fetcher through newInstance, which can also be called
 * directly with an api.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogFactory implements Factory<ItemDateFetcher> {
    private final Provider<CorporateApi> provider;

    public CatalogFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CatalogFactory create(Provider<CorporateApi> provider) {
        return new CatalogFactory(provider);
    }

    public static ItemDateFetcher newInstance(CorporateApi api) {
        return new ItemDateFetcher(api);
    }

    @Override
    public ItemDateFetcher get() {
        return newInstance(this.provider.get());
    }
}
