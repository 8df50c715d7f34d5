/*
 * Dagger factory building a new PartNameAdapter on each get() from the CorporateApi its provider
 * supplies.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class PartNameAdapterFactory implements Factory<PartNameAdapter> {
    private final Provider<CorporateApi> provider;

    public PartNameAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static PartNameAdapterFactory create(Provider<CorporateApi> provider) {
        return new PartNameAdapterFactory(provider);
    }

    /**
     * Used by get(), and usable by hand when a CorporateApi is already held.
     */
    public static PartNameAdapter newInstance(CorporateApi corporateApi) {
        return new PartNameAdapter(corporateApi);
    }

    @Override
    public PartNameAdapter get() {
        return newInstance(this.provider.get());
    }
}
