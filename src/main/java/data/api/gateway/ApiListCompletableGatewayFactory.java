/*
 * Dagger factory for ApiListCompletableGateway. Each get call asks the ApiService provider for a
 * service and constructs a new gateway around it, so nothing is cached here. create builds the
 * factory from a provider, and newInstance builds a gateway from a resolved service.
 */
package data.api.gateway;

import api2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiListCompletableGatewayFactory implements Factory<ApiListCompletableGateway> {

    private final Provider<ApiService> apiProvider;

    public ApiListCompletableGatewayFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static ApiListCompletableGatewayFactory create(Provider<ApiService> provider) {
        return new ApiListCompletableGatewayFactory(provider);
    }

    public static ApiListCompletableGateway newInstance(ApiService api) {
        return new ApiListCompletableGateway(api);
    }

    @Override
    public ApiListCompletableGateway get() {
        return newInstance(this.apiProvider.get());
    }
}
