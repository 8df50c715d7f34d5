/*
 * Dagger factory for ContractorsIndicatorRepository. It stores a CorporateApi provider, and both
 * get and the static newInstance end in the repository constructor, which rejects a null api.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class ContractorsIndicatorRepository_Factory implements Factory<ContractorsIndicatorRepository> {
    private final Provider<CorporateApi> provider;

    public ContractorsIndicatorRepository_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ContractorsIndicatorRepository_Factory create(Provider<CorporateApi> provider) {
        return new ContractorsIndicatorRepository_Factory(provider);
    }

    public static ContractorsIndicatorRepository newInstance(CorporateApi api) {
        return new ContractorsIndicatorRepository(api);
    }

    @Override
    public ContractorsIndicatorRepository get() {
        // Builds a new repository per call around whatever api the provider returns.
        return newInstance(this.provider.get());
    }
}
