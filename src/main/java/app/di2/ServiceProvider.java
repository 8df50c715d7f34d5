/*
 * Supplies a PlayerServiceContract to the Dagger graph through ServiceModule.provideListService,
 * given a CorporateApi from the injected provider. The module is fixed at construction, and the
 * CorporateApi is looked up on each get.
 */
package app.di2;

import api.PlayerServiceContract;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider implements Factory<PlayerServiceContract> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public ServiceProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static PlayerServiceContract provide(ServiceModule instance, CorporateApi dependency) {
        // Can be called without a factory instance; Preconditions turns a null from
        // provideListService into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideListService(dependency));
    }

    public static ServiceProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new ServiceProvider(module,dependencyProvider);
    }

    @Override
    public PlayerServiceContract get() {
        return provide(module,dependencyProvider.get());
    }
}
