/*
 * Dagger factory that produces ListFetcher instances. Each get() asks the injected provider for a
 * CorporateApi and passes it to newInstance, so a new ListFetcher is built per call.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderHistoryFactory implements Factory<ListFetcher> {
    private final Provider<CorporateApi> provider;

    public OrderHistoryFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static OrderHistoryFactory create(Provider<CorporateApi> provider) {
        return new OrderHistoryFactory(provider);
    }

    public static ListFetcher newInstance(CorporateApi api) {
        return new ListFetcher(api);
    }

    @Override
    public ListFetcher get() {
        return newInstance(this.provider.get());
    }
}
