/*
 * Dagger factory that builds an AccountListHandler around a CorporateApi.
 */
package app.sbp.remote;

import api2.CorporateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountListHandlerFactory implements Factory<AccountListHandler> {

    private final Provider<CorporateApi> apiProvider;

    public AccountListHandlerFactory(Provider<CorporateApi> apiProvider) {

        this.apiProvider = apiProvider;
    }

    public static AccountListHandlerFactory create(Provider<CorporateApi> apiProvider) {

        return new AccountListHandlerFactory(apiProvider);
    }

    public static AccountListHandler createInstance(CorporateApi api) {

        return new AccountListHandler(api);
    }

    @Override
    public AccountListHandler get() {

        // Asks the provider for the api on each call and wraps it in a new handler, so two get()
        // calls never return the same handler object.
        return createInstance(apiProvider.get());
    }
}
