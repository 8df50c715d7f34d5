/*
 * Dagger factory for ClientInfoEnricher. Construction and create only store the provider; each get
 * call pulls a GetClientInfoUseCase from it and builds a new enricher, so no two calls share an
 * instance. newInstance offers the same construction to callers that already hold the use case.
 */
package payment.document2;

import app.documents.GetClientInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoEnricherFactory implements Factory<ClientInfoEnricher> {
    private final Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider;

    public ClientInfoEnricherFactory(Provider<GetClientInfoUseCase> provider) {
        getClientInfoUseCaseProvider = provider;
    }

    public static ClientInfoEnricherFactory create(Provider<GetClientInfoUseCase> provider) {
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
