/*
 * Supplies a PlaylistItemQuery to the Dagger graph by calling ServiceModule.provideHistoryService
 * with a CorporateApi from the injected provider. The module is kept from construction, and the
 * CorporateApi is resolved on every get.
 */
package app.di2;

import api.PlaylistItemQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionProvider implements Factory<PlaylistItemQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public SessionProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static PlaylistItemQuery provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideHistoryService(dependency));
    }

    public static SessionProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new SessionProvider(module,dependencyProvider);
    }

    @Override
    public PlaylistItemQuery get() {
        // Each call asks dependencyProvider again and invokes provideHistoryService again, and a
        // null result throws NullPointerException.
        return provide(module,dependencyProvider.get());
    }
}
