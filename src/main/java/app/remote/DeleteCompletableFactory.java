/*
 * Dagger factory whose products are SetTaxSettingsCall instances, each built around a CorporateApi
 * obtained from the injected Provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteCompletableFactory implements Factory<SetTaxSettingsCall> {
    private final Provider<CorporateApi> provider;

    public DeleteCompletableFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static DeleteCompletableFactory create(Provider<CorporateApi> provider) {
        return new DeleteCompletableFactory(provider);
    }

    public static SetTaxSettingsCall createInstance(CorporateApi api) {
        return new SetTaxSettingsCall(api);
    }

    @Override
    public SetTaxSettingsCall get() {
        // The provider is queried per call, so instances are never shared.
        return createInstance(provider.get());
    }
}
