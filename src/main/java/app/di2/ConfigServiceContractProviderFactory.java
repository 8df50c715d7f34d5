/*
 * Produces a ConfigServiceContract by calling ServiceModule.provideSubscriptionService with a
 * CorporateApi from the injected provider. Code that already holds a CorporateApi can call the
 * static provideConfigServiceContract directly. get() first fetches the dependency, and both paths
 * share the same non-null check.
 */
package app.di2;

import api.ConfigServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigServiceContractProviderFactory implements Factory<ConfigServiceContract> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public ConfigServiceContractProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ConfigServiceContractProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new ConfigServiceContractProviderFactory(module, provider);
    }

    public static ConfigServiceContract provideConfigServiceContract(ServiceModule module, CorporateApi corporateApi) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionService(corporateApi));
    }

    @Override
    public ConfigServiceContract get() {
        return provideConfigServiceContract(this.module, this.provider.get());
    }
}
