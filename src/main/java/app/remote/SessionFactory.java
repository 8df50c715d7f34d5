/*
 * Dagger factory that builds a V2ListAdapter from a CorporateApi. get pulls the API from the
 * stored provider and constructs a new adapter on each call, while newInstance takes an API
 * directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<V2ListAdapter> {
    private final Provider<CorporateApi> apiProvider;

    public SessionFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static SessionFactory create(Provider<CorporateApi> provider) {
        return new SessionFactory(provider);
    }

    public static V2ListAdapter newInstance(CorporateApi corporateApi) {
        return new V2ListAdapter(corporateApi);
    }

    @Override // javax.inject.Provider
    public V2ListAdapter get() {
        return newInstance(this.apiProvider.get());
    }
}
