/*
 * Dagger factory for CompletableFetcher. create wraps the CorporateApi provider, newInstance
 * builds a fetcher from a given API, and get combines the two, so each get returns a fresh
 * fetcher.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletableFetcherFactory implements Factory<CompletableFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public CompletableFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static CompletableFetcherFactory create(Provider<CorporateApi> provider) {
        return new CompletableFetcherFactory(provider);
    }

    public static CompletableFetcher newInstance(CorporateApi corporateApi) {
        return new CompletableFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public CompletableFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
