/*
 * Supplies an SbpQrCodeRepository on request. It takes data sources from a provider, builds the
 * repository through SbpModule and checks that the result is non-null.
 */
package app.sbp.di;

import app.datasource.SbpDataSources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import payerinfo.SbpQrCodeRepository;

public final class SbpModule_ProvideSbpRepositoryFactory implements Factory<SbpQrCodeRepository> {
    private final SbpModule module;
    private final Provider<SbpDataSources> sbpDataSourcesProvider;

    public SbpModule_ProvideSbpRepositoryFactory(SbpModule module, Provider<SbpDataSources> sbpDataSourcesProvider) {
        this.module = module;
        this.sbpDataSourcesProvider = sbpDataSourcesProvider;
    }

    /**
     * Each call asks the provider again and builds a new repository. Nothing is cached here.
     */
    @Override
    public SbpQrCodeRepository get() {
        return provideSbpRepository(this.module, this.sbpDataSourcesProvider.get());
    }

    /**
     * Builds the repository through the module and passes the result through Preconditions.checkNotNullFromProvides before
     * returning it.
     */
    public static SbpQrCodeRepository provideSbpRepository(SbpModule sbpModule, SbpDataSources sbpDataSources) {
        return Preconditions.checkNotNullFromProvides(sbpModule.provideSbpRepository(sbpDataSources));
    }
}
