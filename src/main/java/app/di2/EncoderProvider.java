/*
 * Supplies a ContactApi to the Dagger graph by handing an AppComponent from the injected provider
 * to NetworkModule.provideContactApi. The module is fixed at construction, and the AppComponent is
 * resolved on every get.
 */
package app.di2;

import api2.ContactApi;
import app.injection2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EncoderProvider implements Factory<ContactApi> {
    private final NetworkModule module;

    private final Provider<AppComponent> dependencyProvider;

    public EncoderProvider(NetworkModule module, Provider<AppComponent> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static EncoderProvider create(NetworkModule module,
            Provider<AppComponent> dependencyProvider) {
        return new EncoderProvider(module,dependencyProvider);
    }

    public static ContactApi provide(NetworkModule instance, AppComponent dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideContactApi(dependency));
    }

    @Override
    public ContactApi get() {
        // No result is kept between calls; each get re-resolves the AppComponent and calls
        // provideContactApi again, and a null result throws NullPointerException.
        return provide(module,dependencyProvider.get());
    }
}
