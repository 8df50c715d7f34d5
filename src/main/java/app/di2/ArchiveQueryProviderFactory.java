/*
 * Yields an ArchiveQuery that ServiceModule.provideReportService builds from a CorporateApi. The
 * static create method only wraps the module and the provider. No dependency is fetched until
 * get(), which takes the CorporateApi from the provider and passes it through provideArchiveQuery.
 */
package app.di2;

import api.ArchiveQuery;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchiveQueryProviderFactory implements Factory<ArchiveQuery> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public ArchiveQueryProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ArchiveQueryProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new ArchiveQueryProviderFactory(module, provider);
    }

    public static ArchiveQuery provideArchiveQuery(ServiceModule module, CorporateApi corporateApi) {
        // A null result from the module is rejected here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideReportService(corporateApi));
    }

    @Override
    public ArchiveQuery get() {
        return provideArchiveQuery(this.module, this.provider.get());
    }
}
