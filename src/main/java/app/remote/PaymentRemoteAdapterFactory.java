/*
 * Dagger factory that, on each get(), asks its provider for a CorporateApi and builds a fresh
 * PaymentRemoteAdapter with it.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class PaymentRemoteAdapterFactory implements Factory<PaymentRemoteAdapter> {
    private final Provider<CorporateApi> provider;

    public PaymentRemoteAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static PaymentRemoteAdapterFactory create(Provider<CorporateApi> provider) {
        return new PaymentRemoteAdapterFactory(provider);
    }

    /**
     * Constructs the adapter straight from a CorporateApi, with no provider in between.
     */
    public static PaymentRemoteAdapter newInstance(CorporateApi corporateApi) {
        return new PaymentRemoteAdapter(corporateApi);
    }

    @Override
    public PaymentRemoteAdapter get() {
        return newInstance(this.provider.get());
    }
}
