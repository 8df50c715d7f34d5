package app.remote;

import pk0.a_2;

import kj0.d_2;

import api2.CorporateApi;

/**
 * Each get call builds a fresh ShippingRemoteAdapter from the provider's current CorporateApi.
 * Nothing is cached between calls.
 */
public final class ShippingRemoteAdapterFactory implements d_2<ShippingRemoteAdapter> {
    private final a_2<CorporateApi> provider;

    public ShippingRemoteAdapterFactory(a_2<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ShippingRemoteAdapterFactory create(a_2<CorporateApi> provider) {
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
