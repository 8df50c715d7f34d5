/*
 * Dagger factory giving a new EmailAccountInfoAdapter on each get(), wired to the CorporateApi
 * that the provider returns at that call.
 */
package app.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

import api2.CorporateApi;

public final class EmailAccountInfoAdapterFactory implements Factory<EmailAccountInfoAdapter> {
    private final Provider<CorporateApi> provider;

    public EmailAccountInfoAdapterFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static EmailAccountInfoAdapterFactory create(Provider<CorporateApi> provider) {
        return new EmailAccountInfoAdapterFactory(provider);
    }

    /**
     * Shared by get() and by code that builds the adapter without a provider.
     */
    public static EmailAccountInfoAdapter newInstance(CorporateApi corporateApi) {
        return new EmailAccountInfoAdapter(corporateApi);
    }

    @Override
    public EmailAccountInfoAdapter get() {
        return newInstance(this.provider.get());
    }
}
