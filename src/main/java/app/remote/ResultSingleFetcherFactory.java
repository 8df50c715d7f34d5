/*
 * Dagger factory producing ResultSingleFetcher objects; create() keeps the Provider and
 * createInstance() wraps an explicit CorporateApi.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultSingleFetcherFactory implements Factory<ResultSingleFetcher> {
    private final Provider<CorporateApi> provider;

    public ResultSingleFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ResultSingleFetcherFactory create(Provider<CorporateApi> provider) {
        return new ResultSingleFetcherFactory(provider);
    }

    public static ResultSingleFetcher createInstance(CorporateApi api) {
        return new ResultSingleFetcher(api);
    }

    @Override
    public ResultSingleFetcher get() {
        // The provider is queried per call, so each fetcher returned is a new instance.
        return createInstance(provider.get());
    }
}
