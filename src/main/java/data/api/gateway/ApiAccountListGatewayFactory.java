/*
 * Dagger factory for ApiAccountListGateway. Each get call asks the ApiService provider for a
 * service and builds a new gateway around it, with no caching here. create builds the factory, and
 * newInstance builds a gateway from an already resolved service.
 */
package data.api.gateway;

import api2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAccountListGatewayFactory implements Factory<ApiAccountListGateway> {

    private final Provider<ApiService> apiProvider;

    public ApiAccountListGatewayFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static ApiAccountListGatewayFactory create(Provider<ApiService> provider) {
        return new ApiAccountListGatewayFactory(provider);
    }

    public static ApiAccountListGateway newInstance(ApiService api) {
        return new ApiAccountListGateway(api);
    }

    @Override
    public ApiAccountListGateway get() {
        return newInstance(this.apiProvider.get());
    }
}
