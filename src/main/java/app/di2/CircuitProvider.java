/*
 * Supplies a SizeQuery to the Dagger graph by calling ServiceModule.provideCacheService with a
 * CorporateApi from the injected provider. The module is fixed at construction, and the
 * CorporateApi lookup happens on every get.
 */
package app.di2;

import api.SizeQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircuitProvider implements Factory<SizeQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public CircuitProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static CircuitProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new CircuitProvider(module,dependencyProvider);
    }

    public static SizeQuery provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideCacheService(dependency));
    }

    @Override
    public SizeQuery get() {
        // Each call resolves the CorporateApi again and builds a new result through the module,
        // and a null from provideCacheService throws NullPointerException.
        return provide(module,dependencyProvider.get());
    }
}
