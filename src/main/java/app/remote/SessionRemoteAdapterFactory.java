package app.remote;

import pk0.a_2;

import kj0.d_2;

import api2.CorporateApi;

/**
 * Every get call creates a new SessionRemoteAdapter with the CorporateApi taken from the provider
 * at that moment.
 */
public final class SessionRemoteAdapterFactory implements d_2<SessionRemoteAdapter> {
    private final a_2<CorporateApi> provider;

    public SessionRemoteAdapterFactory(a_2<CorporateApi> provider) {
        this.provider = provider;
    }

    public static SessionRemoteAdapterFactory create(a_2<CorporateApi> provider) {
        return new SessionRemoteAdapterFactory(provider);
    }

    public static SessionRemoteAdapter newInstance(CorporateApi corporateApi) {
        return new SessionRemoteAdapter(corporateApi);
    }

    @Override
    public SessionRemoteAdapter get() {
        return newInstance(this.provider.get());
    }
}
