/*
 * Adds the history contract to the dependency graph. The module builds it, and this class delays
 * the call and checks the result.
 */
package app.di2;

import api.HistoryServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * HistoryServiceContract comes from ServiceModule.provideStorageService given a CorporateApi.
 */
public final class HistoryServiceContractProviderFactory implements Factory<HistoryServiceContract> {

    /**
     * The module instance is reused by every get().
     */
    private final ServiceModule module;
    /**
     * Asked again on each get(), so no CorporateApi is kept between calls.
     */
    private final Provider<CorporateApi> provider;

    public HistoryServiceContractProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HistoryServiceContractProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new HistoryServiceContractProviderFactory(module, provider);
    }

    public static HistoryServiceContract provideHistoryServiceContract(ServiceModule module, CorporateApi corporateApi) {
        // NullPointerException is thrown if provideStorageService returns null, which keeps a null
        // contract out of the classes that receive it.
        return Preconditions.checkNotNullFromProvides(module.provideStorageService(corporateApi));
    }

    @Override
    public HistoryServiceContract get() {
        return provideHistoryServiceContract(this.module, this.provider.get());
    }
}
