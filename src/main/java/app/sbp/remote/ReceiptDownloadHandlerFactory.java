/*
 * Dagger factory for ReceiptDownloadHandler, built from a Provider of CorporateApi.
 */
package app.sbp.remote;

import api2.CorporateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptDownloadHandlerFactory implements Factory<ReceiptDownloadHandler> {

    private final Provider<CorporateApi> apiProvider;

    public ReceiptDownloadHandlerFactory(Provider<CorporateApi> apiProvider) {

        this.apiProvider = apiProvider;
    }

    public static ReceiptDownloadHandlerFactory create(Provider<CorporateApi> apiProvider) {

        return new ReceiptDownloadHandlerFactory(apiProvider);
    }

    public static ReceiptDownloadHandler createInstance(CorporateApi api) {

        return new ReceiptDownloadHandler(api);
    }

    @Override
    public ReceiptDownloadHandler get() {

        // Fetches the api from the provider each time and returns a new handler. The static create
        // and createInstance give generated code the same two steps without an instance.
        return createInstance(apiProvider.get());
    }
}
