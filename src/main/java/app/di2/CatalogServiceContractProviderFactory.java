/*
 * Adds the catalog contract to the dependency graph. The module builds the contract, and this
 * class only delays the call and checks the result.
 */
package app.di2;

import api.CatalogServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * CatalogServiceContract is produced by ServiceModule.provideCatalogService given a CorporateApi.
 */
public final class CatalogServiceContractProviderFactory implements Factory<CatalogServiceContract> {

    /**
     * Kept for as long as the factory exists and reused by every get().
     */
    private final ServiceModule module;
    /**
     * Read lazily, because get() calls provider.get() each time. Whether the same CorporateApi
     * comes back depends on how that provider is scoped.
     */
    private final Provider<CorporateApi> provider;

    public CatalogServiceContractProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CatalogServiceContractProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new CatalogServiceContractProviderFactory(module, provider);
    }

    public static CatalogServiceContract provideCatalogServiceContract(ServiceModule module, CorporateApi corporateApi) {
        // checkNotNullFromProvides throws NullPointerException if provideCatalogService returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideCatalogService(corporateApi));
    }

    @Override
    public CatalogServiceContract get() {
        return provideCatalogServiceContract(this.module, this.provider.get());
    }
}
