/*
 * Supplies a FeedApi to the Dagger graph by passing an AppComponent from the injected provider
 * into NetworkModule.provideFeedApi. The module is fixed at construction, and the AppComponent is
 * resolved on each get.
 */
package app.di2;

import api2.FeedApi;
import app.injection2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReaderProvider implements Factory<FeedApi> {
    private final NetworkModule module;

    private final Provider<AppComponent> dependencyProvider;

    public ReaderProvider(NetworkModule module, Provider<AppComponent> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ReaderProvider create(NetworkModule module,
            Provider<AppComponent> dependencyProvider) {
        return new ReaderProvider(module,dependencyProvider);
    }

    public static FeedApi provide(NetworkModule instance, AppComponent dependency) {
        // A null from provideFeedApi throws NullPointerException through Preconditions, so this
        // static method never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedApi(dependency));
    }

    @Override
    public FeedApi get() {
        return provide(module,dependencyProvider.get());
    }
}
