/*
 * Supplies a SyncServiceContract to the Dagger graph by calling ServiceModule.provideFeedService
 * with a CorporateApi from the injected provider. The module is held from construction, and the
 * CorporateApi is fetched per call.
 */
package app.di2;

import api.SyncServiceContract;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouterProvider implements Factory<SyncServiceContract> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public RouterProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static RouterProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new RouterProvider(module,dependencyProvider);
    }

    public static SyncServiceContract provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedService(dependency));
    }

    @Override
    public SyncServiceContract get() {
        // No result is cached: every get resolves the CorporateApi again and calls
        // provideFeedService, and a null result raises NullPointerException.
        return provide(module,dependencyProvider.get());
    }
}
