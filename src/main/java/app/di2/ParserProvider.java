package app.di2;

import api.CloseDateApi;
import api2.CorporateApi;
import kj0.d_2;
import kj0.f_2;
import pk0.a_2;

/**
 * Yields CloseDateApi via ServiceModule.provideContactService; the module is fixed at
 * construction, the CorporateApi comes from dependencyProvider.
 */
public final class ParserProvider implements d_2<CloseDateApi> {
    private final ServiceModule module;

    private final a_2<CorporateApi> dependencyProvider;

    public ParserProvider(ServiceModule module, a_2<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ParserProvider create(ServiceModule module,
            a_2<CorporateApi> dependencyProvider) {
        return new ParserProvider(module,dependencyProvider);
    }

    public static CloseDateApi provide(ServiceModule instance, CorporateApi dependency) {
        return f_2.d(instance.provideContactService(dependency));
    }

    @Override
    public CloseDateApi get() {
        return provide(module,dependencyProvider.get());
    }
}
