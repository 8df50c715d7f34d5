/*
 * Supplies an ArchiveApiAlt to the Dagger graph by calling ServiceModule.provideDetailService with
 * a CorporateApi from the injected provider. The module is fixed at construction, and the
 * CorporateApi is fetched per call.
 */
package app.di2;

import api.ArchiveApiAlt;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WriterProvider implements Factory<ArchiveApiAlt> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public WriterProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ArchiveApiAlt provide(ServiceModule instance, CorporateApi dependency) {
        // A null from provideDetailService is rejected with NullPointerException through
        // Preconditions, so this method never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDetailService(dependency));
    }

    public static WriterProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new WriterProvider(module,dependencyProvider);
    }

    @Override
    public ArchiveApiAlt get() {
        return provide(module,dependencyProvider.get());
    }
}
