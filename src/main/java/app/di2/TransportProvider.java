/*
 * Supplies a LanguageQuery to the Dagger graph through ServiceModule.provideDownloadService, given
 * a CorporateApi from the injected provider. The module is kept from construction, and the
 * CorporateApi is looked up on every get.
 */
package app.di2;

import api.LanguageQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransportProvider implements Factory<LanguageQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public TransportProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static TransportProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new TransportProvider(module,dependencyProvider);
    }

    public static LanguageQuery provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideDownloadService(dependency));
    }

    @Override
    public LanguageQuery get() {
        // Each call re-resolves the CorporateApi and invokes provideDownloadService again, so no
        // instance is shared, and a null result throws NullPointerException.
        return provide(module,dependencyProvider.get());
    }
}
