/*
 * Dagger factory that constructs a fresh ContractorAdapter on every get(), taking the CorporateApi
 * from its provider each time.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class ContractorAdapterFactory implements Factory<ContractorAdapter> {
    private final Provider<CorporateApi> provider;

    public ContractorAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ContractorAdapterFactory create(Provider<CorporateApi> provider) {
        return new ContractorAdapterFactory(provider);
    }

    /**
     * Direct construction for callers that already hold a CorporateApi, with no provider involved.
     */
    public static ContractorAdapter newInstance(CorporateApi corporateApi) {
        return new ContractorAdapter(corporateApi);
    }

    @Override
    public ContractorAdapter get() {
        return newInstance(this.provider.get());
    }
}
