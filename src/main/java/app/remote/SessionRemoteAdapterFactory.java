/*
 * Dagger factory that builds a new SessionRemoteAdapter on every get(), passing in the
 * CorporateApi fetched from its provider at that time.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class SessionRemoteAdapterFactory implements Factory<SessionRemoteAdapter> {
    private final Provider<CorporateApi> provider;

    public SessionRemoteAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static SessionRemoteAdapterFactory create(Provider<CorporateApi> provider) {
        return new SessionRemoteAdapterFactory(provider);
    }

    /**
     * Direct construction from a CorporateApi, skipping the provider.
     */
    public static SessionRemoteAdapter newInstance(CorporateApi corporateApi) {
        return new SessionRemoteAdapter(corporateApi);
    }

    @Override
    public SessionRemoteAdapter get() {
        return newInstance(this.provider.get());
    }
}
