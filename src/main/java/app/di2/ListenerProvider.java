/*
 * Supplies a PublicApi to the Dagger graph by passing an AppComponent from the injected provider
 * into NetworkModule.providePublicApi. The module is fixed at construction, and the AppComponent
 * is resolved per call.
 */
package app.di2;

import api2.PublicApi;
import app.injection2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListenerProvider implements Factory<PublicApi> {
    private final NetworkModule module;

    private final Provider<AppComponent> dependencyProvider;

    public ListenerProvider(NetworkModule module, Provider<AppComponent> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ListenerProvider create(NetworkModule module,
            Provider<AppComponent> dependencyProvider) {
        return new ListenerProvider(module,dependencyProvider);
    }

    public static PublicApi provide(NetworkModule instance, AppComponent dependency) {
        // Can be used without a factory instance; a null from providePublicApi throws
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.providePublicApi(dependency));
    }

    @Override
    public PublicApi get() {
        return provide(module,dependencyProvider.get());
    }
}
