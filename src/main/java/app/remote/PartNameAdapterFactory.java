package app.remote;

import pk0.a_2;

import kj0.d_2;

import api2.CorporateApi;

/**
 * Each get call returns a fresh PartNameAdapter built from the provider's current CorporateApi. No
 * instance is kept.
 */
public final class PartNameAdapterFactory implements d_2<PartNameAdapter> {
    private final a_2<CorporateApi> provider;

    public PartNameAdapterFactory(a_2<CorporateApi> provider) {
        this.provider = provider;
    }

    public static PartNameAdapterFactory create(a_2<CorporateApi> provider) {
        return new PartNameAdapterFactory(provider);
    }

    public static PartNameAdapter newInstance(CorporateApi corporateApi) {
        return new PartNameAdapter(corporateApi);
    }

    @Override
    public PartNameAdapter get() {
        return newInstance(this.provider.get());
    }
}
