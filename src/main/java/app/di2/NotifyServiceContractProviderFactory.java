/*
 * Adds the notify contract to the graph and leaves its construction to the module.
 */
package app.di2;

import api.NotifyServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * NotifyServiceContract is produced by ServiceModule.provideAnalyticsService, taking a CorporateApi.
 */
public final class NotifyServiceContractProviderFactory implements Factory<NotifyServiceContract> {

    /**
     * The module is reused by every get().
     */
    private final ServiceModule module;
    /**
     * Fetched on each get() rather than once in the constructor, so creating this factory does not
     * yet need a CorporateApi.
     */
    private final Provider<CorporateApi> provider;

    public NotifyServiceContractProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static NotifyServiceContractProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new NotifyServiceContractProviderFactory(module, provider);
    }

    public static NotifyServiceContract provideNotifyServiceContract(ServiceModule module, CorporateApi corporateApi) {
        // A null contract becomes a NullPointerException here rather than reaching the classes
        // that receive it.
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsService(corporateApi));
    }

    @Override
    public NotifyServiceContract get() {
        return provideNotifyServiceContract(this.module, this.provider.get());
    }
}
