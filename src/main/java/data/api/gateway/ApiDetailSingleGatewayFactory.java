/*
 * Dagger factory for ApiDetailSingleGateway. Every get call resolves an ApiService from the
 * provider and wraps it in a new gateway, with no caching. create builds the factory from a
 * provider, and newInstance builds the gateway from an already resolved service.
 */
package data.api.gateway;

import api2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiDetailSingleGatewayFactory implements Factory<ApiDetailSingleGateway> {

    private final Provider<ApiService> apiProvider;

    public ApiDetailSingleGatewayFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static ApiDetailSingleGatewayFactory create(Provider<ApiService> provider) {
        return new ApiDetailSingleGatewayFactory(provider);
    }

    public static ApiDetailSingleGateway newInstance(ApiService api) {
        return new ApiDetailSingleGateway(api);
    }

    @Override
    public ApiDetailSingleGateway get() {
        return newInstance(this.apiProvider.get());
    }
}
