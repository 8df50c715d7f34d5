/*
 * Dagger factory for FileDownloadHandler that keeps a Provider of CorporateApi instead of the api
 * itself.
 */
package app.sbp.remote;

import api2.CorporateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloadHandlerFactory implements Factory<FileDownloadHandler> {

    private final Provider<CorporateApi> apiProvider;

    public FileDownloadHandlerFactory(Provider<CorporateApi> apiProvider) {

        this.apiProvider = apiProvider;
    }

    public static FileDownloadHandlerFactory create(Provider<CorporateApi> apiProvider) {

        return new FileDownloadHandlerFactory(apiProvider);
    }

    public static FileDownloadHandler createInstance(CorporateApi api) {

        return new FileDownloadHandler(api);
    }

    @Override
    public FileDownloadHandler get() {

        // Pulls the api from the provider on each call and constructs a fresh handler through
        // createInstance, the same path generated code can call directly.
        return createInstance(apiProvider.get());
    }
}
