/*
 * Dagger factory that makes a new RemoveContractorContactAdapter each time get() is called,
 * handing it the CorporateApi that the provider returns then.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class RemoveContractorContactAdapterFactory implements Factory<RemoveContractorContactAdapter> {
    private final Provider<CorporateApi> provider;

    public RemoveContractorContactAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static RemoveContractorContactAdapterFactory create(Provider<CorporateApi> provider) {
        return new RemoveContractorContactAdapterFactory(provider);
    }

    /**
     * Shared construction path for get() and for callers that already hold a CorporateApi.
     */
    public static RemoveContractorContactAdapter newInstance(CorporateApi corporateApi) {
        return new RemoveContractorContactAdapter(corporateApi);
    }

    @Override
    public RemoveContractorContactAdapter get() {
        return newInstance(this.provider.get());
    }
}
