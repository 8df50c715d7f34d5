package app.client.model;

import app.config.SystemProperties;

import dagger.internal.Factory;

import app.documents.DocContentUseCase;

import javax.inject.Provider;

import app.payment.PayerNameResolver;

import app.di.provider.DependencyProvider;

/**
 * Injection factory: every get() builds a new DocumentDataProvider from whatever the four
 * providers return at that moment.
 */
public final class DocumentDataProviderFactory implements Factory<DocumentDataProvider> {
    private final Provider<DependencyProvider> modelHolderProvider;
    private final Provider<PayerNameResolver> clientNameControllerProvider;
    private final Provider<DocContentUseCase> thirdPartyPostProcessProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    /**
     * Only the providers are stored. Nothing is resolved until get(), so building the factory
     * never creates the dependencies.
     */
    public DocumentDataProviderFactory(Provider<DependencyProvider> modelHolderProvider, Provider<PayerNameResolver> clientNameControllerProvider, Provider<DocContentUseCase> thirdPartyPostProcessProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientNameControllerProvider = clientNameControllerProvider;
        this.thirdPartyPostProcessProvider = thirdPartyPostProcessProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public DocumentDataProvider get() {
        return newInstance(this.modelHolderProvider.get(), this.clientNameControllerProvider.get(), this.thirdPartyPostProcessProvider.get(), this.clientPropertiesProvider.get());
    }

    /**
     * Static entry point that takes the same providers as the constructor.
     */
    public static DocumentDataProviderFactory create(Provider<DependencyProvider> modelHolderProvider2, Provider<PayerNameResolver> clientNameControllerProvider2, Provider<DocContentUseCase> thirdPartyPostProcessProvider2, Provider<SystemProperties> clientPropertiesProvider2) {
        return new DocumentDataProviderFactory(modelHolderProvider2, clientNameControllerProvider2, thirdPartyPostProcessProvider2, clientPropertiesProvider2);
    }

    /**
     * Builds the provider directly, bypassing Provider lookups. The DocumentDataProvider
     * constructor still rejects null arguments.
     */
    public static DocumentDataProvider newInstance(DependencyProvider modelHolder, PayerNameResolver clientNameController, DocContentUseCase thirdPartyPostProcessUseCase, SystemProperties clientProperties) {
        return new DocumentDataProvider(modelHolder, clientNameController, thirdPartyPostProcessUseCase, clientProperties);
    }
}
