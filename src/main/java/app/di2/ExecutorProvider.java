package app.di2;

import api.TagQuery;
import api2.CorporateApi;
import kj0.d_2;
import kj0.f_2;
import pk0.a_2;

/**
 * Yields TagQuery via ServiceModule.providePaymentService; the module is fixed at construction,
 * the CorporateApi comes from dependencyProvider.
 */
public final class ExecutorProvider implements d_2<TagQuery> {
    private final ServiceModule module;

    private final a_2<CorporateApi> dependencyProvider;

    public ExecutorProvider(ServiceModule module, a_2<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ExecutorProvider create(ServiceModule module,
            a_2<CorporateApi> dependencyProvider) {
        return new ExecutorProvider(module,dependencyProvider);
    }

    public static TagQuery provide(ServiceModule instance, CorporateApi dependency) {
        return f_2.d(instance.providePaymentService(dependency));
    }

    @Override
    public TagQuery get() {
        return provide(module,dependencyProvider.get());
    }
}
