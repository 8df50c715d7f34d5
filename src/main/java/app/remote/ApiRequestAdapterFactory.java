/*
 * Dagger factory that makes a new ApiRequestAdapter on each get(), pulling the CorporateApi from
 * its provider at that moment rather than when the factory itself is built.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class ApiRequestAdapterFactory implements Factory<ApiRequestAdapter> {
    private final Provider<CorporateApi> provider;

    public ApiRequestAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ApiRequestAdapterFactory create(Provider<CorporateApi> provider) {
        return new ApiRequestAdapterFactory(provider);
    }

    /**
     * Builds the adapter directly from a ready CorporateApi, with no provider involved.
     */
    public static ApiRequestAdapter newInstance(CorporateApi corporateApi) {
        return new ApiRequestAdapter(corporateApi);
    }

    @Override
    public ApiRequestAdapter get() {
        return newInstance(this.provider.get());
    }
}
