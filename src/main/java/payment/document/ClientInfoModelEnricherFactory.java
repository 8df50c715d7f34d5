package payment.document;

import app.documents.GetClientInfoUseCase;

import app.config.SystemProperties;

import dagger.internal.Factory;

import pk0.a_2;

/**
 * Provider-backed factory. Each get builds a new enricher from the current provider values.
 */
public final class ClientInfoModelEnricherFactory implements Factory<ClientInfoModelEnricher> {
    private final a_2<GetClientInfoUseCase> getClientInfoUseCaseProvider;
    private final a_2<SystemProperties> clientPropertiesProvider;

    public ClientInfoModelEnricherFactory(a_2<GetClientInfoUseCase> getClientInfoUseCaseProvider, a_2<SystemProperties> clientPropertiesProvider) {
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    /**
     * Stores the providers only, so nothing is resolved until get is called.
     */
    public static ClientInfoModelEnricherFactory create(a_2<GetClientInfoUseCase> getClientInfoUseCaseProvider, a_2<SystemProperties> clientPropertiesProvider) {
        return new ClientInfoModelEnricherFactory(getClientInfoUseCaseProvider, clientPropertiesProvider);
    }

    public static ClientInfoModelEnricher newInstance(GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties) {
        return new ClientInfoModelEnricher(getClientInfoUseCase, clientProperties);
    }

    @Override
    public ClientInfoModelEnricher get() {
        // Both providers are read on every call.
        return newInstance(getClientInfoUseCaseProvider.get(), clientPropertiesProvider.get());
    }
}
