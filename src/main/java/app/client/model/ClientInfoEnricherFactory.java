package app.client.model;

import app.config.SystemProperties;

import dagger.internal.Factory;

import app.documents.GetClientInfoUseCase;

import javax.inject.Provider;

/**
 * Injection factory: every get() creates a new enricher from the current provider values.
 */
public final class ClientInfoEnricherFactory implements Factory<ClientInfoEnricher> {
    private final Provider<SystemProperties> clientPropertiesProvider;
    private final Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider;

    /**
     * Only the providers are stored; resolution waits until get().
     */
    public ClientInfoEnricherFactory(Provider<SystemProperties> clientPropertiesProvider, Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
    }

    @Override
    public ClientInfoEnricher get() {
        return newInstance(this.clientPropertiesProvider.get(), this.getClientInfoUseCaseProvider.get());
    }

    public static ClientInfoEnricherFactory create(Provider<SystemProperties> clientPropertiesProvider2, Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider2) {
        return new ClientInfoEnricherFactory(clientPropertiesProvider2, getClientInfoUseCaseProvider2);
    }

    /**
     * Direct construction. The enricher's constructor rejects null arguments.
     */
    public static ClientInfoEnricher newInstance(SystemProperties clientProperties, GetClientInfoUseCase getClientInfoUseCase) {
        return new ClientInfoEnricher(clientProperties, getClientInfoUseCase);
    }
}
