/*
 * Dagger factory for TransferRequestHandler that holds a Provider of CorporateApi.
 */
package app.sbp.remote;

import api2.CorporateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferRequestHandlerFactory implements Factory<TransferRequestHandler> {

    private final Provider<CorporateApi> apiProvider;

    public TransferRequestHandlerFactory(Provider<CorporateApi> apiProvider) {

        this.apiProvider = apiProvider;
    }

    public static TransferRequestHandlerFactory create(Provider<CorporateApi> apiProvider) {

        return new TransferRequestHandlerFactory(apiProvider);
    }

    public static TransferRequestHandler createInstance(CorporateApi api) {

        return new TransferRequestHandler(api);
    }

    @Override
    public TransferRequestHandler get() {

        // Takes the api from the provider on each call and wraps it in a new handler; create and
        // createInstance expose the same two steps statically.
        return createInstance(apiProvider.get());
    }
}
