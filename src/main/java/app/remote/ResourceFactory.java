/*
 * Dagger factory that builds an O1CompletableAdapter from a CorporateApi. get pulls the API from
 * the stored provider on each call and constructs a new adapter, while newInstance accepts an API
 * directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceFactory implements Factory<O1CompletableAdapter> {
    private final Provider<CorporateApi> apiProvider;

    public ResourceFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static ResourceFactory create(Provider<CorporateApi> provider) {
        return new ResourceFactory(provider);
    }

    public static O1CompletableAdapter newInstance(CorporateApi corporateApi) {
        return new O1CompletableAdapter(corporateApi);
    }

    @Override // javax.inject.Provider
    public O1CompletableAdapter get() {
        return newInstance(this.apiProvider.get());
    }
}
