package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ThreeArgCompletableFetcher. create wraps the CorporateApi provider,
 * newInstance builds a fetcher from a given API, and get joins the two, so each get yields a new
 * fetcher.
 */
public final class ThreeArgCompletableFetcherFactory implements Factory<ThreeArgCompletableFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public ThreeArgCompletableFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static ThreeArgCompletableFetcherFactory create(Provider<CorporateApi> provider) {
        return new ThreeArgCompletableFetcherFactory(provider);
    }

    public static ThreeArgCompletableFetcher newInstance(CorporateApi corporateApi) {
        return new ThreeArgCompletableFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public ThreeArgCompletableFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
