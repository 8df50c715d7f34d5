/*
 * Supplies an AccountDetailsApi to the Dagger graph by passing a CorporateApi, taken from the
 * injected Provider, to ServiceModule.provideTagService. get() fetches the CorporateApi again on
 * every call and hands it to the static provide method. The graph can also call that static method
 * directly when it already holds a CorporateApi.
 */
package app.di2;

import api.AccountDetailsApi;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDetailsApiProviderFactory implements Factory<AccountDetailsApi> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public AccountDetailsApiProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AccountDetailsApiProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new AccountDetailsApiProviderFactory(module, provider);
    }

    public static AccountDetailsApi provideAccountDetailsApi(ServiceModule module, CorporateApi corporateApi) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
        // null never enters the graph.
        return Preconditions.checkNotNullFromProvides(module.provideTagService(corporateApi));
    }

    @Override
    public AccountDetailsApi get() {
        return provideAccountDetailsApi(this.module, this.provider.get());
    }
}
