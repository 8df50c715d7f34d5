/*
 * Dagger factory that builds an EnvironmentBundle from three providers. It resolves them only when
 * get is called and creates a new bundle on every call.
 */
package app.datasource;

import api.ProductListAltApi;
import api.ProfileServiceContract;
import api.TimestampQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnvironmentBundleFactory implements Factory<EnvironmentBundle> {

    /**
     * One provider per bundle constructor parameter, kept in that parameter order.
     */
    private final Provider<ProductListAltApi> shortClientInfoProvider;
    private final Provider<ProfileServiceContract> environmentInfoProvider;
    private final Provider<TimestampQuery> loadFileForAppUpdateProvider;

    public EnvironmentBundleFactory(Provider<ProductListAltApi> shortClientInfoProvider,
                                    Provider<ProfileServiceContract> environmentInfoProvider,
                                    Provider<TimestampQuery> loadFileForAppUpdateProvider) {
        this.shortClientInfoProvider = shortClientInfoProvider;
        this.environmentInfoProvider = environmentInfoProvider;
        this.loadFileForAppUpdateProvider = loadFileForAppUpdateProvider;
    }

    /**
     * Does the same as calling the constructor; no provider is called here.
     */
    public static EnvironmentBundleFactory create(Provider<ProductListAltApi> shortClientInfoProvider,
                                                  Provider<ProfileServiceContract> environmentInfoProvider,
                                                  Provider<TimestampQuery> loadFileForAppUpdateProvider) {
        return new EnvironmentBundleFactory(shortClientInfoProvider, environmentInfoProvider, loadFileForAppUpdateProvider);
    }

    /**
     * Builds a bundle directly from ready instances, with no providers involved.
     */
    public static EnvironmentBundle newInstance(ProductListAltApi productListAltApi,
                                                ProfileServiceContract profileServiceContract,
                                                TimestampQuery timestampQuery) {
        return new EnvironmentBundle(productListAltApi, profileServiceContract, timestampQuery);
    }

    /**
     * Resolves shortClientInfoProvider, then environmentInfoProvider, then
     * loadFileForAppUpdateProvider, left to right. A provider that throws stops the rest, and no
     * bundle is returned.
     */
    @Override
    public EnvironmentBundle get() {
        return newInstance(this.shortClientInfoProvider.get(), this.environmentInfoProvider.get(), this.loadFileForAppUpdateProvider.get());
    }
}
