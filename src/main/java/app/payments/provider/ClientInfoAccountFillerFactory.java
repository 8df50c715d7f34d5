/*
 * Dagger factory that builds a ClientInfoAccountFiller from two providers. get resolves both
 * providers on each call and passes the results to newInstance, so every call yields a new filler.
 * create and newInstance are static entry points for wiring code and for direct construction.
 */
package app.payments.provider;

import app.documents.GetClientInfoUseCase;
import app.model.ClockSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoAccountFillerFactory implements Factory<ClientInfoAccountFiller> {
    private final Provider<ClockSource> corporateCardRepositoryProvider;
    private final Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider;

    /**
     * The providers are stored unresolved, and nothing is fetched from them until get is called.
     */
    public ClientInfoAccountFillerFactory(Provider<ClockSource> corporateCardRepositoryProvider, Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider) {
        this.corporateCardRepositoryProvider = corporateCardRepositoryProvider;
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
    }

    public static ClientInfoAccountFillerFactory create(Provider<ClockSource> corporateCardRepositoryProvider, Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider) {
        return new ClientInfoAccountFillerFactory(corporateCardRepositoryProvider, getClientInfoUseCaseProvider);
    }

    public static ClientInfoAccountFiller newInstance(ClockSource corporateCardRepository, GetClientInfoUseCase getClientInfoUseCase) {
        return new ClientInfoAccountFiller(corporateCardRepository, getClientInfoUseCase);
    }

    @Override
    public ClientInfoAccountFiller get() {
        // Resolves the providers in the order of the constructor arguments.
        return newInstance(this.corporateCardRepositoryProvider.get(), this.getClientInfoUseCaseProvider.get());
    }
}
