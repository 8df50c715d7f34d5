/*
 * Dagger factory for ClientInfoModelEnricher. It holds providers for the use case and for the
 * system properties. Each get pulls one value from each provider and builds a new enricher, so the
 * factory caches no instance. create and newInstance are static entry points for code that builds
 * the factory or the enricher directly.
 */
package payment.document;

import app.documents.GetClientInfoUseCase;

import app.config.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoModelEnricherFactory implements Factory<ClientInfoModelEnricher> {
    private final Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public ClientInfoModelEnricherFactory(Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static ClientInfoModelEnricherFactory create(Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new ClientInfoModelEnricherFactory(getClientInfoUseCaseProvider, clientPropertiesProvider);
    }

    public static ClientInfoModelEnricher newInstance(GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties) {
        return new ClientInfoModelEnricher(getClientInfoUseCase, clientProperties);
    }

    @Override
    public ClientInfoModelEnricher get() {
        // Provider.get is called on every get, so whether the use case and properties are shared
        // is decided by their providers.
        return newInstance(getClientInfoUseCaseProvider.get(), clientPropertiesProvider.get());
    }
}
