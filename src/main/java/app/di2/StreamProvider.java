/*
 * Supplies a RatingCountQuery to the Dagger graph through
 * ServiceModule.provideNotificationService, given a CorporateApi from the injected provider. The
 * module is held from construction, and the CorporateApi is fetched on each get.
 */
package app.di2;

import api.RatingCountQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StreamProvider implements Factory<RatingCountQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public StreamProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static StreamProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new StreamProvider(module,dependencyProvider);
    }

    public static RatingCountQuery provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(dependency));
    }

    @Override
    public RatingCountQuery get() {
        // Nothing is cached: every get resolves the CorporateApi again and calls
        // provideNotificationService, and a null result raises NullPointerException.
        return provide(module,dependencyProvider.get());
    }
}
