/*
 * Yields a ThumbnailQuery from ServiceModule.provideRatingService, which takes a CorporateApi
 * fetched from the injected provider. create only wraps the module and the provider. get() fetches
 * the CorporateApi on every call and passes it through the static provide method.
 */
package app.di2;

import api.ThumbnailQuery;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThumbnailQueryProviderFactory implements Factory<ThumbnailQuery> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public ThumbnailQueryProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ThumbnailQueryProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new ThumbnailQueryProviderFactory(module, provider);
    }

    public static ThumbnailQuery provideThumbnailQuery(ServiceModule module, CorporateApi corporateApi) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideRatingService(corporateApi));
    }

    @Override
    public ThumbnailQuery get() {
        return provideThumbnailQuery(this.module, this.provider.get());
    }
}
