/*
 * Produces a ProfileServiceContract from ServiceModule.provideTrackingService. Unlike the
 * factories here that depend on CorporateApi, this one takes a PublicApi from its provider. get()
 * fetches the PublicApi and hands it to the static method, which null-checks the result.
 */
package app.di2;

import api.ProfileServiceContract;
import api2.PublicApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileServiceContractProviderFactory implements Factory<ProfileServiceContract> {

    private final ServiceModule module;
    private final Provider<PublicApi> provider;

    public ProfileServiceContractProviderFactory(ServiceModule module, Provider<PublicApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProfileServiceContractProviderFactory create(ServiceModule module, Provider<PublicApi> provider) {
        return new ProfileServiceContractProviderFactory(module, provider);
    }

    public static ProfileServiceContract provideProfileServiceContract(ServiceModule module, PublicApi publicApi) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideTrackingService(publicApi));
    }

    @Override
    public ProfileServiceContract get() {
        return provideProfileServiceContract(this.module, this.provider.get());
    }
}
