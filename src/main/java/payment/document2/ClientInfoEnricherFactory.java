package payment.document2;

import app.documents.GetClientInfoUseCase;

import kj0.d_2;

import pk0.a_2;

/**
 * Each get() call resolves the provider again and builds a new ClientInfoEnricher.
 */
public final class ClientInfoEnricherFactory implements d_2<ClientInfoEnricher> {
    private final a_2<GetClientInfoUseCase> getClientInfoUseCaseProvider;

    public ClientInfoEnricherFactory(a_2<GetClientInfoUseCase> provider) {
        getClientInfoUseCaseProvider = provider;
    }

    public static ClientInfoEnricherFactory create(a_2<GetClientInfoUseCase> provider) {
        return new ClientInfoEnricherFactory(provider);
    }

    public static ClientInfoEnricher newInstance(GetClientInfoUseCase getClientInfoUseCase) {
        return new ClientInfoEnricher(getClientInfoUseCase);
    }

    @Override
    public ClientInfoEnricher get() {
        return newInstance(getClientInfoUseCaseProvider.get());
    }
}
