/*
 * Supplies a ProgressQuery to the Dagger graph through ServiceModule.provideSortService, given a
 * CorporateApi from the injected provider. The module is held from construction, and the
 * CorporateApi is looked up again on each get.
 */
package app.di2;

import api.ProgressQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CodecProvider implements Factory<ProgressQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public CodecProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Can be called without a factory instance; a null from provideSortService raises
     * NullPointerException instead of being returned.
     */
    public static ProgressQuery provide(ServiceModule instance, CorporateApi dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideSortService(dependency));
    }

    public static CodecProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new CodecProvider(module,dependencyProvider);
    }

    @Override
    public ProgressQuery get() {
        return provide(module,dependencyProvider.get());
    }
}
