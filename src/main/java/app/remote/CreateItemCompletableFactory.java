/*
 * Dagger factory for CreateItemCompletable. get() takes a CorporateApi from the provider each time
 * and wraps it in a new command object. The static create is the same construction without a
 * provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateItemCompletableFactory implements Factory<CreateItemCompletable> {

    private final Provider<CorporateApi> provider;

    public CreateItemCompletableFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static CreateItemCompletableFactory of(Provider<CorporateApi> provider) {
        return new CreateItemCompletableFactory(provider);
    }

    public static CreateItemCompletable create(CorporateApi corporateApi) {
        return new CreateItemCompletable(corporateApi);
    }

    @Override
    public CreateItemCompletable get() {
        return create(this.provider.get());
    }
}
