/*
 * Registers the lock command with the dependency graph. The module creates it, while this class
 * fetches its input and checks the output.
 */
package app.di2;

import api.LockCommand;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * LockCommand is created through ServiceModule.provideConfigService with a CorporateApi.
 */
public final class LockCommandProviderFactory implements Factory<LockCommand> {

    /**
     * The shared module instance, kept for as long as the factory exists.
     */
    private final ServiceModule module;
    /**
     * Fetched again on every get() call.
     */
    private final Provider<CorporateApi> provider;

    public LockCommandProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LockCommandProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new LockCommandProviderFactory(module, provider);
    }

    public static LockCommand provideLockCommand(ServiceModule module, CorporateApi corporateApi) {
        // checkNotNullFromProvides rejects a null LockCommand with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideConfigService(corporateApi));
    }

    @Override
    public LockCommand get() {
        return provideLockCommand(this.module, this.provider.get());
    }
}
