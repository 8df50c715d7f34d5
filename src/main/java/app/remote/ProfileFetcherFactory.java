/*
 * Dagger factory that builds RemoteDeleteAdapterL instances around a CorporateApi from the
 * injected Provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFetcherFactory implements Factory<RemoteDeleteAdapterL> {
    private final Provider<CorporateApi> provider;

    public ProfileFetcherFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ProfileFetcherFactory create(Provider<CorporateApi> provider) {
        return new ProfileFetcherFactory(provider);
    }

    public static RemoteDeleteAdapterL createInstance(CorporateApi api) {
        return new RemoteDeleteAdapterL(api);
    }

    @Override
    public RemoteDeleteAdapterL get() {
        // Each get() resolves the provider and creates a separate adapter; nothing is cached here.
        return createInstance(provider.get());
    }
}
