/*
 * Yields a MediaServiceContract from ServiceModule.provideRegistryService, passing in a
 * CorporateApi taken from the injected provider. The factory keeps only the module and the
 * provider and caches neither the CorporateApi nor the contract. Any reuse of results has to come
 * from outside this class.
 */
package app.di2;

import api.MediaServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaServiceContractProviderFactory implements Factory<MediaServiceContract> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public MediaServiceContractProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MediaServiceContractProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new MediaServiceContractProviderFactory(module, provider);
    }

    public static MediaServiceContract provideMediaServiceContract(ServiceModule module, CorporateApi corporateApi) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideRegistryService(corporateApi));
    }

    @Override
    public MediaServiceContract get() {
        return provideMediaServiceContract(this.module, this.provider.get());
    }
}
