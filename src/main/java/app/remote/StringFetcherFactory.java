package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for StringFetcher. get takes a CorporateApi from the stored provider and hands it
 * to newInstance, so each call builds a new fetcher.
 */
public final class StringFetcherFactory implements Factory<StringFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public StringFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static StringFetcherFactory create(Provider<CorporateApi> provider) {
        return new StringFetcherFactory(provider);
    }

    public static StringFetcher newInstance(CorporateApi corporateApi) {
        return new StringFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public StringFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
