package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PairCompletableFetcher. create wraps the CorporateApi provider, and get pulls
 * an API from that provider and hands it to newInstance, so each get builds a separate fetcher.
 */
public final class PairCompletableFetcherFactory implements Factory<PairCompletableFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public PairCompletableFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static PairCompletableFetcherFactory create(Provider<CorporateApi> provider) {
        return new PairCompletableFetcherFactory(provider);
    }

    public static PairCompletableFetcher newInstance(CorporateApi corporateApi) {
        return new PairCompletableFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public PairCompletableFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
