/*
 * Dagger factory for AvailabilityRemoteAdapter: each get() asks the provider for a CorporateApi
 * and builds a fresh adapter with it through newInstance, so the provider is consulted once per
 * adapter made.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class AvailabilityRemoteAdapterFactory implements Factory<AvailabilityRemoteAdapter> {
    private final Provider<CorporateApi> provider;

    public AvailabilityRemoteAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static AvailabilityRemoteAdapterFactory create(Provider<CorporateApi> provider) {
        return new AvailabilityRemoteAdapterFactory(provider);
    }

    /**
     * Also usable without Dagger when a CorporateApi is already at hand.
     */
    public static AvailabilityRemoteAdapter newInstance(CorporateApi corporateApi) {
        return new AvailabilityRemoteAdapter(corporateApi);
    }

    @Override
    public AvailabilityRemoteAdapter get() {
        return newInstance(this.provider.get());
    }
}
