/*
 * Dagger factory yielding a fresh ShippingRemoteAdapter on each get(), each one wired to the
 * CorporateApi that its provider returns for that call.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class ShippingRemoteAdapterFactory implements Factory<ShippingRemoteAdapter> {
    private final Provider<CorporateApi> provider;

    public ShippingRemoteAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static ShippingRemoteAdapterFactory create(Provider<CorporateApi> provider) {
        return new ShippingRemoteAdapterFactory(provider);
    }

    /**
     * Builds the adapter from a given CorporateApi without going through the provider.
     */
    public static ShippingRemoteAdapter newInstance(CorporateApi corporateApi) {
        return new ShippingRemoteAdapter(corporateApi);
    }

    @Override
    public ShippingRemoteAdapter get() {
        return newInstance(this.provider.get());
    }
}
