/*
 * Dagger factory for VersionFetcher. get() takes a new CorporateApi from the provider each call
 * and wraps it. create builds one directly from a given api.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VersionFetcherFactory implements Factory<VersionFetcher> {

    private final Provider<CorporateApi> provider;

    public VersionFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static VersionFetcherFactory of(Provider<CorporateApi> provider) {
        return new VersionFetcherFactory(provider);
    }

    public static VersionFetcher create(CorporateApi corporateApi) {
        return new VersionFetcher(corporateApi);
    }

    @Override
    public VersionFetcher get() {
        return create(this.provider.get());
    }
}
