package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DefaultFetcher. get takes a CorporateApi from the stored provider and passes
 * it to newInstance, so each call yields a separate fetcher.
 */
public final class DefaultFetcherFactory implements Factory<DefaultFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public DefaultFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static DefaultFetcherFactory create(Provider<CorporateApi> provider) {
        return new DefaultFetcherFactory(provider);
    }

    public static DefaultFetcher newInstance(CorporateApi corporateApi) {
        return new DefaultFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public DefaultFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
