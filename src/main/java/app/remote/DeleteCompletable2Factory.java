package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() pulls a CorporateApi from the provider and returns a new
 * DeleteCompletable2 every time; nothing is cached.
 */
public final class DeleteCompletable2Factory implements Factory<DeleteCompletable2> {

    private final Provider<CorporateApi> provider;

    public DeleteCompletable2Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static DeleteCompletable2Factory of(Provider<CorporateApi> provider) {
        return new DeleteCompletable2Factory(provider);
    }

    public static DeleteCompletable2 create(CorporateApi corporateApi) {
        return new DeleteCompletable2(corporateApi);
    }

    @Override
    public DeleteCompletable2 get() {
        return create(this.provider.get());
    }
}
