package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TwoArgSingleFetcher. get takes a CorporateApi from the stored provider and
 * passes it to newInstance, so every call builds a separate fetcher.
 */
public final class TwoArgSingleFetcherFactory implements Factory<TwoArgSingleFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public TwoArgSingleFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static TwoArgSingleFetcherFactory create(Provider<CorporateApi> provider) {
        return new TwoArgSingleFetcherFactory(provider);
    }

    public static TwoArgSingleFetcher newInstance(CorporateApi corporateApi) {
        return new TwoArgSingleFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public TwoArgSingleFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
