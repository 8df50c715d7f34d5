/*
 * Supplies StringSingleFetcher to Dagger from a CorporateApi provider, building one fetcher per
 * get call; newInstance serves callers that already hold an api.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class StringSingleFetcher_Factory implements Factory<StringSingleFetcher> {
    private final Provider<CorporateApi> provider;

    public StringSingleFetcher_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static StringSingleFetcher_Factory create(Provider<CorporateApi> provider) {
        return new StringSingleFetcher_Factory(provider);
    }

    public static StringSingleFetcher newInstance(CorporateApi api) {
        return new StringSingleFetcher(api);
    }

    @Override
    public StringSingleFetcher get() {
        // The provider is consulted anew on each call.
        return newInstance(this.provider.get());
    }
}
