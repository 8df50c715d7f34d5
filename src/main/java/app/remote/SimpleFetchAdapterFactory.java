package app.remote;

import pk0.a_2;

import kj0.d_2;

import api2.CorporateApi;

/**
 * Each get call returns a new SimpleFetchAdapter built from the provider's current CorporateApi.
 * Nothing is kept.
 */
public final class SimpleFetchAdapterFactory implements d_2<SimpleFetchAdapter> {
    private final a_2<CorporateApi> provider;

    public SimpleFetchAdapterFactory(a_2<CorporateApi> provider) {
        this.provider = provider;
    }

    public static SimpleFetchAdapterFactory create(a_2<CorporateApi> provider) {
        return new SimpleFetchAdapterFactory(provider);
    }

    public static SimpleFetchAdapter newInstance(CorporateApi corporateApi) {
        return new SimpleFetchAdapter(corporateApi);
    }

    @Override
    public SimpleFetchAdapter get() {
        return newInstance(this.provider.get());
    }
}
