/*
 * Dagger factory for UpdateCompletable. Each get() pulls a CorporateApi from the provider and
 * returns a new command. The static create skips the provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateCompletableFactory implements Factory<UpdateCompletable> {

    private final Provider<CorporateApi> provider;

    public UpdateCompletableFactory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static UpdateCompletableFactory of(Provider<CorporateApi> provider) {
        return new UpdateCompletableFactory(provider);
    }

    public static UpdateCompletable create(CorporateApi corporateApi) {
        return new UpdateCompletable(corporateApi);
    }

    @Override
    public UpdateCompletable get() {
        return create(this.provider.get());
    }
}
