/*
 * Dagger factory for RemoveCompletable. Every get() takes a fresh CorporateApi from the provider
 * and wraps it in a new command. create does the same construction directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveCompletableFactory implements Factory<RemoveCompletable> {

    private final Provider<CorporateApi> provider;

    public RemoveCompletableFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static RemoveCompletableFactory of(Provider<CorporateApi> provider) {
        return new RemoveCompletableFactory(provider);
    }

    public static RemoveCompletable create(CorporateApi corporateApi) {
        return new RemoveCompletable(corporateApi);
    }

    @Override
    public RemoveCompletable get() {
        return create(this.provider.get());
    }
}
