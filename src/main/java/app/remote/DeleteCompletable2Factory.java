package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() pulls a CorporateApi from the provider and returns a new
 * SendInvestmentsByEmailCall every time; nothing is cached.
 */
public final class DeleteCompletable2Factory implements Factory<SendInvestmentsByEmailCall> {

    private final Provider<CorporateApi> provider;

    public DeleteCompletable2Factory(Provider<CorporateApi> provider) {
        this.provider = provider;
    }

    public static DeleteCompletable2Factory of(Provider<CorporateApi> provider) {
        return new DeleteCompletable2Factory(provider);
    }

    public static SendInvestmentsByEmailCall create(CorporateApi corporateApi) {
        return new SendInvestmentsByEmailCall(corporateApi);
    }

    @Override
    public SendInvestmentsByEmailCall get() {
        return create(this.provider.get());
    }
}
