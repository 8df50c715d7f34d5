/*
 * Supplies a SubscriptionQuery to the Dagger graph by calling ServiceModule.provideRoleService
 * with a CorporateApi from the injected provider. The module is fixed at construction, and the
 * CorporateApi is resolved per call.
 */
package app.di2;

import api.SubscriptionQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskProvider implements Factory<SubscriptionQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public TaskProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static SubscriptionQuery provide(ServiceModule instance, CorporateApi dependency) {
        // Preconditions turns a null from provideRoleService into a NullPointerException, so a
        // missing binding fails at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideRoleService(dependency));
    }

    public static TaskProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new TaskProvider(module,dependencyProvider);
    }

    @Override
    public SubscriptionQuery get() {
        return provide(module,dependencyProvider.get());
    }
}
