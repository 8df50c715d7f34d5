/*
 * Dagger factory that builds an I2Adapter from the CorporateApi its provider supplies. get fetches
 * the API and constructs a new adapter on each call, while newInstance builds one from an API
 * passed in directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientFactory implements Factory<I2Adapter> {
    private final Provider<CorporateApi> apiProvider;

    public ClientFactory(Provider<CorporateApi> provider) {
        this.apiProvider = provider;
    }

    public static ClientFactory create(Provider<CorporateApi> provider) {
        return new ClientFactory(provider);
    }

    public static I2Adapter newInstance(CorporateApi corporateApi) {
        return new I2Adapter(corporateApi);
    }

    @Override // javax.inject.Provider
    public I2Adapter get() {
        return newInstance(this.apiProvider.get());
    }
}
