/*
 * Provides NamedListRepository to Dagger by keeping a CorporateApi provider and constructing one
 * repository per get call through newInstance.
 */
package app.remote;

import dagger.internal.Factory;
import api2.CorporateApi;
import javax.inject.Provider;

public final class NamedListRepository_Factory implements Factory<NamedListRepository> {
    private final Provider<CorporateApi> provider;

    public NamedListRepository_Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static NamedListRepository_Factory create(Provider<CorporateApi> provider) {
        return new NamedListRepository_Factory(provider);
    }

    public static NamedListRepository newInstance(CorporateApi api) {
        return new NamedListRepository(api);
    }

    @Override
    public NamedListRepository get() {
        // The provider is queried on every call, so the api used follows its scoping.
        return newInstance(this.provider.get());
    }
}
