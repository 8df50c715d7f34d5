/*
 * Dagger factory for ApiCompletableGateway. get asks the provider for an ApiService each time and
 * builds a new gateway around it, so nothing is cached here. create makes the factory from a
 * provider, and newInstance makes a gateway from a resolved service.
 */
package data.api.gateway;

import api2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiCompletableGatewayFactory implements Factory<ApiCompletableGateway> {

    private final Provider<ApiService> apiProvider;

    public ApiCompletableGatewayFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static ApiCompletableGatewayFactory create(Provider<ApiService> provider) {
        return new ApiCompletableGatewayFactory(provider);
    }

    public static ApiCompletableGateway newInstance(ApiService api) {
        return new ApiCompletableGateway(api);
    }

    @Override
    public ApiCompletableGateway get() {
        return newInstance(this.apiProvider.get());
    }
}
