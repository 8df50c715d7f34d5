/*
 * Supplies a StringCommand through ServiceModule.provideCategoryService, given a CorporateApi
 * taken from the injected provider. Nothing is cached: each get() asks the provider for a
 * CorporateApi and calls the module again.
 */
package app.di2;

import api.StringCommand;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringCommandProviderFactory implements Factory<StringCommand> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public StringCommandProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StringCommandProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new StringCommandProviderFactory(module, provider);
    }

    public static StringCommand provideStringCommand(ServiceModule module, CorporateApi corporateApi) {
        // Throws NullPointerException when the module returns null, so a null StringCommand is
        // never handed out.
        return Preconditions.checkNotNullFromProvides(module.provideCategoryService(corporateApi));
    }

    @Override
    public StringCommand get() {
        return provideStringCommand(this.module, this.provider.get());
    }
}
