package app.di2;

import api.ThumbnailQuery;
import api2.CorporateApi;

public final class ThumbnailQueryProviderFactory implements kj0.d_2<ThumbnailQuery> {

    private final ServiceModule module;
    private final pk0.a_2<CorporateApi> provider;

    public ThumbnailQueryProviderFactory(ServiceModule module, pk0.a_2<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ThumbnailQueryProviderFactory create(ServiceModule module, pk0.a_2<CorporateApi> provider) {
        return new ThumbnailQueryProviderFactory(module, provider);
    }

    public static ThumbnailQuery provideThumbnailQuery(ServiceModule module, CorporateApi corporateApi) {
        return kj0.f_2.d(module.provideRatingService(corporateApi));
    }

    @Override
    public ThumbnailQuery get() {
        return provideThumbnailQuery(this.module, this.provider.get());
    }
}
