/*
 * Dagger factory for ApiBooleanSingleGateway. Each get call pulls an ApiService from the provider
 * and constructs a new gateway with it, without caching. create wraps a provider in a factory, and
 * newInstance builds a gateway from a given service.
 */
package data.api.gateway;

import api2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiBooleanSingleGatewayFactory implements Factory<ApiBooleanSingleGateway> {

    private final Provider<ApiService> apiProvider;

    public ApiBooleanSingleGatewayFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static ApiBooleanSingleGatewayFactory create(Provider<ApiService> provider) {
        return new ApiBooleanSingleGatewayFactory(provider);
    }

    public static ApiBooleanSingleGateway newInstance(ApiService api) {
        return new ApiBooleanSingleGateway(api);
    }

    @Override
    public ApiBooleanSingleGateway get() {
        return newInstance(this.apiProvider.get());
    }
}
