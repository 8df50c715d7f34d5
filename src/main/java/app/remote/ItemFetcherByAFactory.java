/*
 * Dagger factory that builds ItemFetcherByA from a CorporateApi supplied by the injected Provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemFetcherByAFactory implements Factory<ItemFetcherByA> {
    private final Provider<CorporateApi> provider;

    public ItemFetcherByAFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ItemFetcherByAFactory create(Provider<CorporateApi> provider) {
        return new ItemFetcherByAFactory(provider);
    }

    public static ItemFetcherByA createInstance(CorporateApi api) {
        return new ItemFetcherByA(api);
    }

    @Override
    public ItemFetcherByA get() {
        // The provider is consulted per call, so no fetcher is shared between callers.
        return createInstance(provider.get());
    }
}
