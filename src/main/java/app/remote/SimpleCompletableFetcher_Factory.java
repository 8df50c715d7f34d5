/*
 * Dagger factory for SimpleCompletableFetcher that stores a CorporateApi provider. get asks it for
 * an api and builds the fetcher through newInstance, which only calls the constructor.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class SimpleCompletableFetcher_Factory implements Factory<SimpleCompletableFetcher> {
    private final Provider<CorporateApi> provider;

    public SimpleCompletableFetcher_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static SimpleCompletableFetcher_Factory create(Provider<CorporateApi> provider) {
        return new SimpleCompletableFetcher_Factory(provider);
    }

    public static SimpleCompletableFetcher newInstance(CorporateApi api) {
        return new SimpleCompletableFetcher(api);
    }

    @Override
    public SimpleCompletableFetcher get() {
        // Yields a separate fetcher on each call.
        return newInstance(this.provider.get());
    }
}
