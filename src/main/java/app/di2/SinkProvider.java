/*
 * Supplies a SearchApi to the Dagger graph by passing an AppComponent from the injected provider
 * into NetworkModule.provideSearchApi. The module is fixed at construction, and the AppComponent
 * is resolved per call.
 */
package app.di2;

import api2.SearchApi;
import app.injection2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SinkProvider implements Factory<SearchApi> {
    private final NetworkModule module;

    private final Provider<AppComponent> dependencyProvider;

    public SinkProvider(NetworkModule module, Provider<AppComponent> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static SinkProvider create(NetworkModule module,
            Provider<AppComponent> dependencyProvider) {
        return new SinkProvider(module,dependencyProvider);
    }

    public static SearchApi provide(NetworkModule instance, AppComponent dependency) {
        // A null from provideSearchApi is rejected with NullPointerException, so this static
        // method never hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(dependency));
    }

    @Override
    public SearchApi get() {
        return provide(module,dependencyProvider.get());
    }
}
