/*
 * Dagger factory for AllItemsFetcher. create wraps a CorporateApi provider, and get takes an API
 * from that provider and passes it to newInstance, so each get builds a new fetcher.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllItemsFetcherFactory implements Factory<AllItemsFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public AllItemsFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static AllItemsFetcherFactory create(Provider<CorporateApi> provider) {
        return new AllItemsFetcherFactory(provider);
    }

    /**
     * newInstance skips the provider, for callers that already hold an API instance.
     */
    public static AllItemsFetcher newInstance(CorporateApi corporateApi) {
        return new AllItemsFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public AllItemsFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
