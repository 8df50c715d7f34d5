/*
 * Supplies a CloseDateApi to the Dagger graph by calling ServiceModule.provideContactService with
 * a CorporateApi from the injected provider. The module is kept from construction, and the
 * CorporateApi is fetched on every get.
 */
package app.di2;

import api.CloseDateApi;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParserProvider implements Factory<CloseDateApi> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public ParserProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ParserProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new ParserProvider(module,dependencyProvider);
    }

    public static CloseDateApi provide(ServiceModule instance, CorporateApi dependency) {
        // A null from provideContactService is rejected with NullPointerException, so a broken
        // binding surfaces at this call.
        return Preconditions.checkNotNullFromProvides(instance.provideContactService(dependency));
    }

    @Override
    public CloseDateApi get() {
        return provide(module,dependencyProvider.get());
    }
}
