/*
 * Dagger factory for DocumentPostProcessor: it stores four providers, and get() asks each one for
 * a value and builds a new DocumentPostProcessor from them, so every get() call yields a distinct
 * instance. create wraps the providers in a factory, and newInstance builds one directly from
 * ready values without touching any provider.
 */
package app.payments.documents;

import app.documents.DocContentUseCase;

import app.payment.PayerNameResolver;

import dagger.internal.Factory;

import app.config.SystemProperties;

import javax.inject.Provider;

import app.di.provider.DependencyProvider;

public final class DocumentPostProcessorFactory implements Factory<DocumentPostProcessor> {

    private final Provider<SystemProperties> clientPropertiesProvider;

    private final Provider<PayerNameResolver> clientNameControllerProvider;

    private final Provider<DependencyProvider> modelHolderProvider;

    private final Provider<DocContentUseCase> thirdPartyPostProcessUseCaseProvider;

    /**
     * Only stores the providers; none of them is called until get(), so their values are resolved
     * afresh on each get() call.
     */
    public DocumentPostProcessorFactory(
            Provider<DependencyProvider> modelHolderProvider,
            Provider<PayerNameResolver> clientNameControllerProvider,
            Provider<DocContentUseCase> thirdPartyPostProcessUseCaseProvider,
            Provider<SystemProperties> clientPropertiesProvider
    ) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientNameControllerProvider = clientNameControllerProvider;
        this.thirdPartyPostProcessUseCaseProvider = thirdPartyPostProcessUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static DocumentPostProcessorFactory create(
            Provider<DependencyProvider> modelHolderProvider,
            Provider<PayerNameResolver> clientNameControllerProvider,
            Provider<DocContentUseCase> thirdPartyPostProcessUseCaseProvider,
            Provider<SystemProperties> clientPropertiesProvider
    ) {
        return new DocumentPostProcessorFactory(
                modelHolderProvider,
                clientNameControllerProvider,
                thirdPartyPostProcessUseCaseProvider,
                clientPropertiesProvider
        );
    }

    /**
     * Argument order matches the DocumentPostProcessor constructor (model holder, name resolver,
     * content use case, then properties), and that constructor's null checks apply to these
     * values.
     */
    public static DocumentPostProcessor newInstance(
            DependencyProvider modelHolder,
            PayerNameResolver clientNameController,
            DocContentUseCase thirdPartyPostProcessUseCase,
            SystemProperties clientProperties
    ) {
        return new DocumentPostProcessor(
                modelHolder,
                clientNameController,
                thirdPartyPostProcessUseCase,
                clientProperties
        );
    }

    @Override
    public DocumentPostProcessor get() {
        return newInstance(
                modelHolderProvider.get(),
                clientNameControllerProvider.get(),
                thirdPartyPostProcessUseCaseProvider.get(),
                clientPropertiesProvider.get()
        );
    }
}
