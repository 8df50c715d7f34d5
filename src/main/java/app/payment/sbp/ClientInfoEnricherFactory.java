/*
 * Dagger factory that builds a ClientInfoEnricher from two providers. get() asks the providers for
 * a use case and a properties object on every call and constructs a new enricher, so this class
 * caches no instance. create wraps the providers in a factory, and newInstance builds an enricher
 * directly from dependencies that are already resolved.
 */
package app.payment.sbp;

import app.config.SystemProperties;
import app.documents.GetClientInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoEnricherFactory implements Factory<ClientInfoEnricher> {
    private final Provider<GetClientInfoUseCase> clientInfoUseCaseProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public ClientInfoEnricherFactory(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static ClientInfoEnricherFactory create(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new ClientInfoEnricherFactory(clientInfoUseCaseProvider, clientPropertiesProvider);
    }

    public static ClientInfoEnricher newInstance(GetClientInfoUseCase getClientInfoUseCase, SystemProperties systemProperties) {
        return new ClientInfoEnricher(getClientInfoUseCase, systemProperties);
    }

    @Override
    public ClientInfoEnricher get() {
        return newInstance(this.clientInfoUseCaseProvider.get(), this.clientPropertiesProvider.get());
    }
}
