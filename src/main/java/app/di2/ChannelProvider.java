/*
 * Supplies a TagListQuery to the Dagger graph through ServiceModule.provideUploadService, fed with
 * a CorporateApi from the injected provider. The module is kept from construction, and the
 * CorporateApi is resolved on each get.
 */
package app.di2;

import api.TagListQuery;
import api2.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelProvider implements Factory<TagListQuery> {
    private final ServiceModule module;

    private final Provider<CorporateApi> dependencyProvider;

    public ChannelProvider(ServiceModule module, Provider<CorporateApi> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ChannelProvider create(ServiceModule module,
            Provider<CorporateApi> dependencyProvider) {
        return new ChannelProvider(module,dependencyProvider);
    }

    public static TagListQuery provide(ServiceModule instance, CorporateApi dependency) {
        // Preconditions turns a null from provideUploadService into a NullPointerException, so
        // callers of this static method never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideUploadService(dependency));
    }

    @Override
    public TagListQuery get() {
        return provide(module,dependencyProvider.get());
    }
}
