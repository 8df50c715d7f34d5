/*
 * Yields a SearchResultQuery that ServiceModule.provideHealthService builds from a CorporateApi.
 * Creating the factory only stores the module and the provider. The CorporateApi is fetched each
 * time get() runs and then passed to the static provide method.
 */
package app.di2;

import api.SearchResultQuery;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultQueryProviderFactory implements Factory<SearchResultQuery> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public SearchResultQueryProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SearchResultQueryProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new SearchResultQueryProviderFactory(module, provider);
    }

    public static SearchResultQuery provideSearchResultQuery(ServiceModule module, CorporateApi corporateApi) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideHealthService(corporateApi));
    }

    @Override
    public SearchResultQuery get() {
        return provideSearchResultQuery(this.module, this.provider.get());
    }
}
