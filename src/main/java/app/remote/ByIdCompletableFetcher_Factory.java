/*
 * Dagger factory for ByIdCompletableFetcher that holds a CorporateApi provider and builds the
 * fetcher from it on demand.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class ByIdCompletableFetcher_Factory implements Factory<ByIdCompletableFetcher> {
    private final Provider<CorporateApi> provider;

    public ByIdCompletableFetcher_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ByIdCompletableFetcher_Factory create(Provider<CorporateApi> provider) {
        return new ByIdCompletableFetcher_Factory(provider);
    }

    /**
     * Static path for callers that already hold a CorporateApi, bypassing the provider.
     */
    public static ByIdCompletableFetcher newInstance(CorporateApi api) {
        return new ByIdCompletableFetcher(api);
    }

    @Override
    public ByIdCompletableFetcher get() {
        // Builds a new ByIdCompletableFetcher per call; whether the api is shared depends on the
        // provider.
        return newInstance(this.provider.get());
    }
}
