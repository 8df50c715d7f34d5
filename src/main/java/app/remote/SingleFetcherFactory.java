package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SingleFetcher. get takes a CorporateApi from the stored provider and passes
 * it to newInstance, so every call builds a fresh fetcher.
 */
public final class SingleFetcherFactory implements Factory<SingleFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public SingleFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static SingleFetcherFactory create(Provider<CorporateApi> provider) {
        return new SingleFetcherFactory(provider);
    }

    public static SingleFetcher newInstance(CorporateApi corporateApi) {
        return new SingleFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public SingleFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
