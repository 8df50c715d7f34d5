package app.remote;

import javax.inject.Provider;

import kj0.d_2;

import api2.CorporateApi;

/**
 * Each get call builds a fresh ShippingRemoteAdapter from the provider's current CorporateApi.
 * Nothing is cached between calls.
 */
public final class ShippingRemoteAdapterFactory implements d_2<ShippingRemoteAdapter> {
    private final Provider<CorporateApi> provider;

    public ShippingRemoteAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ShippingRemoteAdapterFactory create(Provider<CorporateApi> provider) {
        return new ShippingRemoteAdapterFactory(provider);
    }

    public static ShippingRemoteAdapter newInstance(CorporateApi corporateApi) {
        return new ShippingRemoteAdapter(corporateApi);
    }

    @Override
    public ShippingRemoteAdapter get() {
        return newInstance(this.provider.get());
    }
}
