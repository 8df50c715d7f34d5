/*
 * Dagger factory returning a new RequestFetchAdapter from each get(), built with the CorporateApi
 * that its provider yields at that call.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class RequestFetchAdapterFactory implements Factory<RequestFetchAdapter> {
    private final Provider<CorporateApi> provider;

    public RequestFetchAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static RequestFetchAdapterFactory create(Provider<CorporateApi> provider) {
        return new RequestFetchAdapterFactory(provider);
    }

    /**
     * Builds the adapter directly, for use without a provider.
     */
    public static RequestFetchAdapter newInstance(CorporateApi corporateApi) {
        return new RequestFetchAdapter(corporateApi);
    }

    @Override
    public RequestFetchAdapter get() {
        return newInstance(this.provider.get());
    }
}
