/*
 * Exposes ProviderListQuery as a Dagger Factory. The static create builds the factory for wiring,
 * and the static provide can be called directly with a module and an api.
 */
package app.di2;

import api.ProviderListQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields ProviderListQuery via ServiceModule.provideGroupService2; the module is fixed at
 * construction, the CorporateApi comes from dependencyProvider.
 */
public final class QueueProvider implements Factory<ProviderListQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public QueueProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ProviderListQuery provide(ServiceModule instance, CorporateApi dependency) {
        // Preconditions turns a null from provideGroupService2 into a NullPointerException instead
        // of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideGroupService2(dependency));
    }

    public static QueueProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new QueueProvider(module,dependencyProvider);
    }

    @Override
    public ProviderListQuery get() {
        // Each call resolves the CorporateApi again and invokes provideGroupService2 again; the
        // factory holds no result.
        return provide(module,dependencyProvider.get());
    }
}
