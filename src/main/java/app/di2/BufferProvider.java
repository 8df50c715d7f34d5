/*
 * Supplies a DeviceQuery to the Dagger graph by calling ServiceModule.provideSearchService with a
 * CorporateApi taken from the injected provider. The module is fixed at construction, and the
 * CorporateApi is resolved again on every get.
 */
package app.di2;

import api.DeviceQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BufferProvider implements Factory<DeviceQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public BufferProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static BufferProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new BufferProvider(module,dependencyProvider);
    }

    /**
     * A null return from provideSearchService makes Preconditions throw NullPointerException, so a
     * missing binding fails here and not later in the consumer.
     */
    public static DeviceQuery provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchService(dependency));
    }

    @Override
    public DeviceQuery get() {
        return provide(module,dependencyProvider.get());
    }
}
