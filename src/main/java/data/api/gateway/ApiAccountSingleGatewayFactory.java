/*
 * Dagger factory for ApiAccountSingleGateway. get resolves an ApiService from the provider on
 * every call and wraps it in a fresh gateway, so nothing is cached here. The static create and
 * newInstance let generated components build the factory or the gateway directly.
 */
package data.api.gateway;

import api2.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAccountSingleGatewayFactory implements Factory<ApiAccountSingleGateway> {

    private final Provider<ApiService> apiProvider;

    public ApiAccountSingleGatewayFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    public static ApiAccountSingleGatewayFactory create(Provider<ApiService> provider) {
        return new ApiAccountSingleGatewayFactory(provider);
    }

    public static ApiAccountSingleGateway newInstance(ApiService api) {
        return new ApiAccountSingleGateway(api);
    }

    @Override
    public ApiAccountSingleGateway get() {
        return newInstance(this.apiProvider.get());
    }
}
