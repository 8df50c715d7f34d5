package app.payments.provider;

import app.documents.GetClientInfoUseCase;
import app.model.ClockSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ClientInfoAccountFiller from its two providers. Each get creates a new filler and reads
 * both providers at that moment.
 */
public final class ClientInfoAccountFillerFactory implements Factory<ClientInfoAccountFiller> {
    private final Provider<ClockSource> obdeDexRepositoryProvider;
    private final Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider;

    public ClientInfoAccountFillerFactory(Provider<ClockSource> obdeDexRepositoryProvider, Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider) {
        this.obdeDexRepositoryProvider = obdeDexRepositoryProvider;
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
    }

    public static ClientInfoAccountFillerFactory create(Provider<ClockSource> obdeDexRepositoryProvider, Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider) {
        return new ClientInfoAccountFillerFactory(obdeDexRepositoryProvider, getClientInfoUseCaseProvider);
    }

    public static ClientInfoAccountFiller newInstance(ClockSource obdeDexRepository, GetClientInfoUseCase getClientInfoUseCase) {
        return new ClientInfoAccountFiller(obdeDexRepository, getClientInfoUseCase);
    }

    @Override
    public ClientInfoAccountFiller get() {
        // The argument order must match the constructor: the corp card source first, then the
        // client info use case.
        return newInstance(this.obdeDexRepositoryProvider.get(), this.getClientInfoUseCaseProvider.get());
    }
}
