/*
 * Supplies BinaryFetcher instances to Dagger: create wraps a CorporateApi provider, and both get
 * and the static newInstance pass one CorporateApi to the BinaryFetcher constructor.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class BinaryFetcher_Factory implements Factory<BinaryFetcher> {
    private final Provider<CorporateApi> provider;

    public BinaryFetcher_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static BinaryFetcher_Factory create(Provider<CorporateApi> provider) {
        return new BinaryFetcher_Factory(provider);
    }

    public static BinaryFetcher newInstance(CorporateApi api) {
        return new BinaryFetcher(api);
    }

    @Override
    public BinaryFetcher get() {
        // Each call pulls an api from the provider and builds a new BinaryFetcher; this factory
        // caches nothing.
        return newInstance(this.provider.get());
    }
}
