/*
 * Dagger factory for ByIdFetcher. get takes a CorporateApi from the stored provider and hands it
 * to newInstance, so every call builds a new fetcher instead of reusing one.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ByIdFetcherFactory implements Factory<ByIdFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public ByIdFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static ByIdFetcherFactory create(Provider<CorporateApi> provider) {
        return new ByIdFetcherFactory(provider);
    }

    public static ByIdFetcher newInstance(CorporateApi corporateApi) {
        return new ByIdFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public ByIdFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
