/*
 * Produces an UnpinCommand from ServiceModule.provideMessageService, using a CorporateApi taken
 * from the injected provider. Every get() fetches that dependency again and calls the module. Any
 * reuse of the command is left to code outside this class.
 */
package app.di2;

import api.UnpinCommand;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnpinCommandProviderFactory implements Factory<UnpinCommand> {

    private final ServiceModule module;
    private final Provider<CorporateApi> provider;

    public UnpinCommandProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UnpinCommandProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new UnpinCommandProviderFactory(module, provider);
    }

    public static UnpinCommand provideUnpinCommand(ServiceModule module, CorporateApi corporateApi) {
        // A null command from the module fails with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideMessageService(corporateApi));
    }

    @Override
    public UnpinCommand get() {
        return provideUnpinCommand(this.module, this.provider.get());
    }
}
