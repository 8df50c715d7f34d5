/*
 * Exposes SourceServiceContract as a Dagger Factory. The static create builds the factory for
 * wiring, and the static provide can be called directly with a module and an api.
 */
package app.di2;

import api.SourceServiceContract;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields SourceServiceContract via ServiceModule.provideFilterService2; the module is fixed at
 * construction, the CorporateApi comes from dependencyProvider.
 */
public final class ManagerProvider implements Factory<SourceServiceContract> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public ManagerProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static SourceServiceContract provide(ServiceModule instance,
            CorporateApi dependency) {
        // Preconditions turns a null from provideFilterService2 into a NullPointerException, so
        // callers never receive null from this method.
        return Preconditions.checkNotNullFromProvides(instance.provideFilterService2(dependency));
    }

    public static ManagerProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new ManagerProvider(module,dependencyProvider);
    }

    @Override
    public SourceServiceContract get() {
        // Each call looks up the CorporateApi again and invokes provideFilterService2 again; no
        // result is held in the factory.
        return provide(module,dependencyProvider.get());
    }
}
