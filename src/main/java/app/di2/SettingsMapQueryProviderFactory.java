/*
 * Provides a SettingsMapQuery by passing a CorporateApi from the injected provider to
 * ServiceModule.provideVoteService. Code that already holds a CorporateApi can call the static
 * provideSettingsMapQuery directly. get() first fetches one, and both routes reject a null result.
 */
package app.di2;

import api.SettingsMapQuery;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMapQueryProviderFactory implements Factory<SettingsMapQuery> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public SettingsMapQueryProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SettingsMapQueryProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new SettingsMapQueryProviderFactory(module, provider);
    }

    public static SettingsMapQuery provideSettingsMapQuery(ServiceModule module, CorporateApi corporateApi) {
        // The rejection is a NullPointerException from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideVoteService(corporateApi));
    }

    @Override
    public SettingsMapQuery get() {
        return provideSettingsMapQuery(this.module, this.provider.get());
    }
}
