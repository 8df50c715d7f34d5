/*
 * Dagger factory that builds a NoteFetcher around a CorporateApi. Each get() pulls an api from the
 * injected provider and hands it to the static newInstance, which can also be called directly with
 * an api.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressFactory implements Factory<NoteFetcher> {
    private final Provider<CorporateApi> provider;

    public AddressFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static AddressFactory create(Provider<CorporateApi> provider) {
        return new AddressFactory(provider);
    }

    public static NoteFetcher newInstance(CorporateApi api) {
        return new NoteFetcher(api);
    }

    @Override
    public NoteFetcher get() {
        return newInstance(this.provider.get());
    }
}
