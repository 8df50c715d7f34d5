package app.di2;

import api.SyncServiceContract;
import api2.CorporateApi;
import kj0.d_2;
import kj0.f_2;
import pk0.a_2;

/**
 * Yields SyncServiceContract via ServiceModule.provideFeedService; the module is fixed at
 * construction, the CorporateApi comes from dependencyProvider.
 */
public final class RouterProvider implements d_2<SyncServiceContract> {
    private final ServiceModule module;

    private final a_2<CorporateApi> dependencyProvider;

    public RouterProvider(ServiceModule module, a_2<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static RouterProvider create(ServiceModule module,
            a_2<CorporateApi> dependencyProvider) {
        return new RouterProvider(module,dependencyProvider);
    }

    public static SyncServiceContract provide(ServiceModule instance, CorporateApi dependency) {
        return f_2.d(instance.provideFeedService(dependency));
    }

    @Override
    public SyncServiceContract get() {
        return provide(module,dependencyProvider.get());
    }
}
