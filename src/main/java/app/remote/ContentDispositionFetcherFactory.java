/*
 * Dagger factory for ContentDispositionFetcher. get asks the stored provider for a CorporateApi
 * and passes it to newInstance, so each call builds a new fetcher. create exists only to wrap a
 * provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentDispositionFetcherFactory implements Factory<ContentDispositionFetcher> {
    private final Provider<CorporateApi> apiProvider;

    public ContentDispositionFetcherFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static ContentDispositionFetcherFactory create(Provider<CorporateApi> provider) {
        return new ContentDispositionFetcherFactory(provider);
    }

    public static ContentDispositionFetcher newInstance(CorporateApi corporateApi) {
        return new ContentDispositionFetcher(corporateApi);
    }

    @Override // javax.inject.Provider
    public ContentDispositionFetcher get() {
        return newInstance(this.apiProvider.get());
    }
}
