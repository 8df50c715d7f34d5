/*
 * Dagger factory for ApiFlagSingleGateway. get fetches an ApiService from the provider on each
 * call and builds a fresh gateway, without caching. create wraps a provider in the factory, and
 * newInstance constructs a gateway from a given service.
 */
package data.api.gateway;

import api2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiFlagSingleGatewayFactory implements Factory<ApiFlagSingleGateway> {

    private final Provider<ApiService> apiProvider;

    public ApiFlagSingleGatewayFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static ApiFlagSingleGatewayFactory create(Provider<ApiService> provider) {
        return new ApiFlagSingleGatewayFactory(provider);
    }

    public static ApiFlagSingleGateway newInstance(ApiService api) {
        return new ApiFlagSingleGateway(api);
    }

    @Override
    public ApiFlagSingleGateway get() {
        return newInstance(this.apiProvider.get());
    }
}
