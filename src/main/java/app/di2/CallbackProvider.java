/*
 * Supplies an EventQuery to the Dagger graph by passing a CorporateApi from the injected provider
 * into ServiceModule.providePermissionService. The module stays the same for the factory's
 * lifetime, while the CorporateApi is fetched per call.
 */
package app.di2;

import api.EventQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallbackProvider implements Factory<EventQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public CallbackProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static CallbackProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new CallbackProvider(module,dependencyProvider);
    }

    public static EventQuery provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.providePermissionService(dependency));
    }

    @Override
    public EventQuery get() {
        // Nothing is cached here: each call asks dependencyProvider again and runs
        // providePermissionService again, and a null result throws NullPointerException.
        return provide(module,dependencyProvider.get());
    }
}
