/*
 * Dagger factory producing a new PartDispositionAdapter on each get(), built around the
 * CorporateApi obtained from the provider at that call.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class PartDispositionAdapterFactory implements Factory<PartDispositionAdapter> {
    private final Provider<CorporateApi> provider;

    public PartDispositionAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static PartDispositionAdapterFactory create(Provider<CorporateApi> provider) {
        return new PartDispositionAdapterFactory(provider);
    }

    /**
     * Also callable directly when a CorporateApi is already available; no provider is needed then.
     */
    public static PartDispositionAdapter newInstance(CorporateApi corporateApi) {
        return new PartDispositionAdapter(corporateApi);
    }

    @Override
    public PartDispositionAdapter get() {
        return newInstance(this.provider.get());
    }
}
