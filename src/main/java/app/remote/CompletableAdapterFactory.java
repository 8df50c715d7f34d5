package app.remote;

import pk0.a_2;

import kj0.d_2;

import api2.CorporateApi;

/**
 * Each get call returns a fresh CompletableAdapter built from the provider's current CorporateApi.
 * Nothing is reused.
 */
public final class CompletableAdapterFactory implements d_2<CompletableAdapter> {
    private final a_2<CorporateApi> provider;

    public CompletableAdapterFactory(a_2<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CompletableAdapterFactory create(a_2<CorporateApi> provider) {
        return new CompletableAdapterFactory(provider);
    }

    public static CompletableAdapter newInstance(CorporateApi corporateApi) {
        return new CompletableAdapter(corporateApi);
    }

    @Override
    public CompletableAdapter get() {
        return newInstance(this.provider.get());
    }
}
