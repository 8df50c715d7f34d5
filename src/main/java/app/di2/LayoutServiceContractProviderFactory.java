/*
 * Produces a LayoutServiceContract through ServiceModule.provideCommentService, which receives a
 * CorporateApi fetched from the injected provider. get() is the lazy path used by the graph. The
 * static provideLayoutServiceContract is the direct path when a CorporateApi is already at hand,
 * and both paths apply the same null check.
 */
package app.di2;

import api.LayoutServiceContract;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutServiceContractProviderFactory implements Factory<LayoutServiceContract> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public LayoutServiceContractProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LayoutServiceContractProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new LayoutServiceContractProviderFactory(module, provider);
    }

    public static LayoutServiceContract provideLayoutServiceContract(ServiceModule module, CorporateApi corporateApi) {
        // A null result from the module ends in NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCommentService(corporateApi));
    }

    @Override
    public LayoutServiceContract get() {
        return provideLayoutServiceContract(this.module, this.provider.get());
    }
}
