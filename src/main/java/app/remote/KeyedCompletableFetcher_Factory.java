/*
 * Dagger factory for KeyedCompletableFetcher. It keeps a CorporateApi provider, and get takes an
 * api from it and passes it to the KeyedCompletableFetcher constructor through newInstance.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class KeyedCompletableFetcher_Factory implements Factory<KeyedCompletableFetcher> {
    private final Provider<CorporateApi> provider;

    public KeyedCompletableFetcher_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static KeyedCompletableFetcher_Factory create(Provider<CorporateApi> provider) {
        return new KeyedCompletableFetcher_Factory(provider);
    }

    public static KeyedCompletableFetcher newInstance(CorporateApi api) {
        return new KeyedCompletableFetcher(api);
    }

    @Override
    public KeyedCompletableFetcher get() {
        // Builds a new fetcher on every call.
        return newInstance(this.provider.get());
    }
}
