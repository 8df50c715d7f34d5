/*
 * Supplies a ReloadCommand to the Dagger graph through ServiceModule.provideSettingsService, given
 * a CorporateApi from the injected provider. The module is fixed at construction, and the
 * CorporateApi is resolved per call.
 */
package app.di2;

import api.ReloadCommand;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoolProvider implements Factory<ReloadCommand> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public PoolProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static PoolProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new PoolProvider(module,dependencyProvider);
    }

    public static ReloadCommand provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsService(dependency));
    }

    @Override
    public ReloadCommand get() {
        // Nothing is reused between calls; each get re-resolves the CorporateApi and calls
        // provideSettingsService, and a null result throws NullPointerException.
        return provide(module,dependencyProvider.get());
    }
}
