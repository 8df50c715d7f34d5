package app.remote;

import api2.CorporateApi;
import kj0.d_2;
import pk0.a_2;

/**
 * Builds an ItemDateFetcher from the api supplied by provider.
 */
public final class CatalogFactory implements d_2<ItemDateFetcher> {
    private final a_2<CorporateApi> provider;

    public CatalogFactory(a_2<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CatalogFactory create(a_2<CorporateApi> provider) {
        return new CatalogFactory(provider);
    }

    public static ItemDateFetcher newInstance(CorporateApi api) {
        return new ItemDateFetcher(api);
    }

    /**
     * Each call creates a new ItemDateFetcher and reads provider again, so no instance is reused.
     */
    @Override
    public ItemDateFetcher get() {
        return newInstance(this.provider.get());
    }
}
