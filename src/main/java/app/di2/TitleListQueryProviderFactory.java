/*
 * Adds the title list query to the dependency graph. The module builds it, and this class fetches
 * the input and checks the output.
 */
package app.di2;

import api.TitleListQuery;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * TitleListQuery is built by ServiceModule.provideLocationService from a CorporateApi.
 */
public final class TitleListQueryProviderFactory implements Factory<TitleListQuery> {

    /**
     * The module is reused across all get() calls.
     */
    private final ServiceModule module;
    /**
     * Asked again on each get(), so the factory itself holds no CorporateApi.
     */
    private final Provider<CorporateApi> provider;

    public TitleListQueryProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TitleListQueryProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new TitleListQueryProviderFactory(module, provider);
    }

    public static TitleListQuery provideTitleListQuery(ServiceModule module, CorporateApi corporateApi) {
        // If provideLocationService returns null, a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(module.provideLocationService(corporateApi));
    }

    @Override
    public TitleListQuery get() {
        return provideTitleListQuery(this.module, this.provider.get());
    }
}
