/*
 * Dagger factory for StringSingleFetcher2; create() stores the Provider and createInstance()
 * builds a fetcher around a given CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringSingleFetcherFactory implements Factory<StringSingleFetcher2> {
    private final Provider<CorporateApi> provider;

    public StringSingleFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static StringSingleFetcherFactory create(Provider<CorporateApi> provider) {
        return new StringSingleFetcherFactory(provider);
    }

    public static StringSingleFetcher2 createInstance(CorporateApi api) {
        return new StringSingleFetcher2(api);
    }

    @Override
    public StringSingleFetcher2 get() {
        // Each call reads the provider again, so every fetcher handed out is a new object.
        return createInstance(provider.get());
    }
}
