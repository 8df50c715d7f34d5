/*
 * Dagger factory creating a new CompletableAdapter on each get(), each one built with whatever
 * CorporateApi the provider supplies at that call.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class CompletableAdapterFactory implements Factory<CompletableAdapter> {
    private final Provider<CorporateApi> provider;

    public CompletableAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CompletableAdapterFactory create(Provider<CorporateApi> provider) {
        return new CompletableAdapterFactory(provider);
    }

    /**
     * Static path that skips the provider, for callers already holding a CorporateApi.
     */
    public static CompletableAdapter newInstance(CorporateApi corporateApi) {
        return new CompletableAdapter(corporateApi);
    }

    @Override
    public CompletableAdapter get() {
        return newInstance(this.provider.get());
    }
}
