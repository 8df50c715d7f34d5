/*
 * Dagger factory creating a new SimpleFetchAdapter on each get(), from the CorporateApi supplied
 * by its provider at that call.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class SimpleFetchAdapterFactory implements Factory<SimpleFetchAdapter> {
    private final Provider<CorporateApi> provider;

    public SimpleFetchAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static SimpleFetchAdapterFactory create(Provider<CorporateApi> provider) {
        return new SimpleFetchAdapterFactory(provider);
    }

    /**
     * Constructs the adapter directly, for callers that already hold a CorporateApi.
     */
    public static SimpleFetchAdapter newInstance(CorporateApi corporateApi) {
        return new SimpleFetchAdapter(corporateApi);
    }

    @Override
    public SimpleFetchAdapter get() {
        return newInstance(this.provider.get());
    }
}
