/*
 * Dagger factory that produces IntegerSingleFetcher objects; create() holds the Provider and
 * createInstance() builds one from an explicit CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IntegerSingleFetcherFactory implements Factory<IntegerSingleFetcher> {
    private final Provider<CorporateApi> provider;

    public IntegerSingleFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static IntegerSingleFetcherFactory create(Provider<CorporateApi> provider) {
        return new IntegerSingleFetcherFactory(provider);
    }

    public static IntegerSingleFetcher createInstance(CorporateApi api) {
        return new IntegerSingleFetcher(api);
    }

    @Override
    public IntegerSingleFetcher get() {
        // Each call reads the provider again and returns a fresh fetcher.
        return createInstance(provider.get());
    }
}
