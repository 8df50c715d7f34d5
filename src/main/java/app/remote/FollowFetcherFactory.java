/*
 * Dagger factory that creates RemoteLookupAdapter objects from a CorporateApi held by the injected
 * Provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FollowFetcherFactory implements Factory<RemoteLookupAdapter> {
    private final Provider<CorporateApi> provider;

    public FollowFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static FollowFetcherFactory create(Provider<CorporateApi> provider) {
        return new FollowFetcherFactory(provider);
    }

    public static RemoteLookupAdapter createInstance(CorporateApi api) {
        return new RemoteLookupAdapter(api);
    }

    @Override
    public RemoteLookupAdapter get() {
        // Reads the provider on every call, so each adapter returned is a new object.
        return createInstance(provider.get());
    }
}
