/*
 * Dagger factory for DeleteItemCompletable. Each get() pulls a CorporateApi from the provider and
 * builds a new instance. The static create lets callers skip the provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteItemCompletableFactory implements Factory<DeleteItemCompletable> {

    private final Provider<CorporateApi> provider;

    public DeleteItemCompletableFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static DeleteItemCompletableFactory of(Provider<CorporateApi> provider) {
        return new DeleteItemCompletableFactory(provider);
    }

    public static DeleteItemCompletable create(CorporateApi corporateApi) {
        return new DeleteItemCompletable(corporateApi);
    }

    @Override
    public DeleteItemCompletable get() {
        return create(this.provider.get());
    }
}
