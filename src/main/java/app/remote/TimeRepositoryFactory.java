/*
 * Dagger factory for ItemFetcher2. Each get() resolves a CorporateApi from the stored provider and
 * hands it to the static newInstance, which can also be called directly with an api.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeRepositoryFactory implements Factory<ItemFetcher2> {
    private final Provider<CorporateApi> provider;

    public TimeRepositoryFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static TimeRepositoryFactory create(Provider<CorporateApi> provider) {
        return new TimeRepositoryFactory(provider);
    }

    public static ItemFetcher2 newInstance(CorporateApi api) {
        return new ItemFetcher2(api);
    }

    @Override
    public ItemFetcher2 get() {
        return newInstance(this.provider.get());
    }
}
