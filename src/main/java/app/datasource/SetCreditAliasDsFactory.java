/*
 * Dagger factory whose get resolves one ClearCacheCommand provider and wraps the result in a new
 * RequisitesEmailGateway on each call. Its static create plays the role that of plays in the
 * sibling factories.
 */
package app.datasource;

import api.ClearCacheCommand;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCreditAliasDsFactory implements Factory<RequisitesEmailGateway> {
    private final Provider<ClearCacheCommand> dsProvider;

    /**
     * The provider is stored unchecked, so a null one fails only when get dereferences it.
     */
    public SetCreditAliasDsFactory(Provider<ClearCacheCommand> provider) {
        this.dsProvider = provider;
    }

    public static SetCreditAliasDsFactory create(Provider<ClearCacheCommand> provider) {
        return new SetCreditAliasDsFactory(provider);
    }

    public static RequisitesEmailGateway createInstance(ClearCacheCommand clearCacheCommand) {
        return new RequisitesEmailGateway(clearCacheCommand);
    }

    @Override // javax.inject.Provider
    public RequisitesEmailGateway get() {
        return createInstance(this.dsProvider.get());
    }
}
