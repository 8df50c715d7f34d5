/*
 * Exposes FilterServiceContract as a Dagger Factory. The static create builds the factory for
 * wiring, and the static provide can be called directly with a module and an api.
 */
package app.di2;

import api.FilterServiceContract;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields FilterServiceContract via ServiceModule.provideFilterService; the module is fixed at
 * construction while the CorporateApi is looked up per call.
 */
public final class GraphProvider implements Factory<FilterServiceContract> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public GraphProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static FilterServiceContract provide(ServiceModule instance,
            CorporateApi dependency) {
        // Preconditions turns a null from provideFilterService into a NullPointerException, so a
        // missing binding fails here.
        return Preconditions.checkNotNullFromProvides(instance.provideFilterService(dependency));
    }

    public static GraphProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new GraphProvider(module,dependencyProvider);
    }

    @Override
    public FilterServiceContract get() {
        // Repeated calls each invoke provideFilterService again and return whatever it produces;
        // this factory keeps no instance between calls.
        return provide(module,dependencyProvider.get());
    }
}
