/*
 * Provides ContractorAccountUpdateRepository to Dagger. The factory keeps a CorporateApi provider,
 * and each get passes a freshly obtained api to newInstance, which calls the repository
 * constructor.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class ContractorAccountUpdateRepository_Factory implements Factory<ContractorAccountUpdateRepository> {
    private final Provider<CorporateApi> provider;

    public ContractorAccountUpdateRepository_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ContractorAccountUpdateRepository_Factory create(Provider<CorporateApi> provider) {
        return new ContractorAccountUpdateRepository_Factory(provider);
    }

    public static ContractorAccountUpdateRepository newInstance(CorporateApi api) {
        return new ContractorAccountUpdateRepository(api);
    }

    @Override
    public ContractorAccountUpdateRepository get() {
        // This factory reuses no instance; every call constructs a new repository.
        return newInstance(this.provider.get());
    }
}
