/*
 * Dagger factory that returns a newly built MapResultAdapter on every get(), using the
 * CorporateApi its provider hands out at that moment.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class MapResultAdapterFactory implements Factory<MapResultAdapter> {
    private final Provider<CorporateApi> provider;

    public MapResultAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static MapResultAdapterFactory create(Provider<CorporateApi> provider) {
        return new MapResultAdapterFactory(provider);
    }

    /**
     * Lets callers build the adapter directly from a CorporateApi.
     */
    public static MapResultAdapter newInstance(CorporateApi corporateApi) {
        return new MapResultAdapter(corporateApi);
    }

    @Override
    public MapResultAdapter get() {
        return newInstance(this.provider.get());
    }
}
