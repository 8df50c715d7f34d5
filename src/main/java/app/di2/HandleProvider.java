/*
 * Exposes ArchiveApi as a Dagger Factory. The static create builds the factory for wiring, and the
 * static provide can be called directly with a module and an api.
 */
package app.di2;

import api.ArchiveApi;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields ArchiveApi via ServiceModule.provideGroupService; the module is fixed at construction,
 * the CorporateApi comes from dependencyProvider.
 */
public final class HandleProvider implements Factory<ArchiveApi> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public HandleProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ArchiveApi provide(ServiceModule instance, CorporateApi dependency) {
        // A null from provideGroupService causes a NullPointerException through Preconditions, not
        // a null return.
        return Preconditions.checkNotNullFromProvides(instance.provideGroupService(dependency));
    }

    public static HandleProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new HandleProvider(module,dependencyProvider);
    }

    @Override
    public ArchiveApi get() {
        // No caching: every get asks dependencyProvider again and calls provideGroupService again.
        return provide(module,dependencyProvider.get());
    }
}
