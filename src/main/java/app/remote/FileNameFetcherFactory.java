/*
 * Dagger factory for FileNameFetcher. get() fetches a CorporateApi from the provider each call and
 * returns a new fetcher. create builds one directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileNameFetcherFactory implements Factory<FileNameFetcher> {

    private final Provider<CorporateApi> provider;

    public FileNameFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static FileNameFetcherFactory of(Provider<CorporateApi> provider) {
        return new FileNameFetcherFactory(provider);
    }

    public static FileNameFetcher create(CorporateApi corporateApi) {
        return new FileNameFetcher(corporateApi);
    }

    @Override
    public FileNameFetcher get() {
        return create(this.provider.get());
    }
}
