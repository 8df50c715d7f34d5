/*
 * Dagger factory that produces StatementRequestHandler instances from a Provider of CorporateApi.
 */
package app.sbp.remote;

import api2.CorporateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatementRequestHandlerFactory implements Factory<StatementRequestHandler> {

    private final Provider<CorporateApi> apiProvider;

    public StatementRequestHandlerFactory(Provider<CorporateApi> apiProvider) {

        this.apiProvider = apiProvider;
    }

    public static StatementRequestHandlerFactory create(Provider<CorporateApi> apiProvider) {

        return new StatementRequestHandlerFactory(apiProvider);
    }

    public static StatementRequestHandler createInstance(CorporateApi api) {

        return new StatementRequestHandler(api);
    }

    @Override
    public StatementRequestHandler get() {

        // Reads the api from the provider on every call and builds a new handler; createInstance
        // is the static path that generated code can call when it already holds an api.
        return createInstance(apiProvider.get());
    }
}
