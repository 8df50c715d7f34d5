/*
 * Supplies a TagQuery to the Dagger graph by calling ServiceModule.providePaymentService with a
 * CorporateApi from the injected provider. The module is kept from construction, and the
 * CorporateApi is fetched per call.
 */
package app.di2;

import api.TagQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExecutorProvider implements Factory<TagQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public ExecutorProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ExecutorProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new ExecutorProvider(module,dependencyProvider);
    }

    public static TagQuery provide(ServiceModule instance, CorporateApi dependency) {
        // Preconditions rejects a null from providePaymentService with NullPointerException, so
        // this static entry point never returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentService(dependency));
    }

    @Override
    public TagQuery get() {
        return provide(module,dependencyProvider.get());
    }
}
