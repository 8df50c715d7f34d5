package app.payments.documents;

import app.documents.DocContentUseCase;

import app.payment.PayerNameResolver;

import kj0.d_2;

import app.config.SystemProperties;

import pk0.a_2;

import app.di.provider.DependencyProvider;

/**
 * Every get() builds a new DocumentPostProcessor; no instance is kept between calls.
 */
public final class DocumentPostProcessorFactory implements d_2<DocumentPostProcessor> {

    private final a_2<SystemProperties> clientPropertiesProvider;

    private final a_2<PayerNameResolver> clientNameControllerProvider;

    private final a_2<DependencyProvider> modelHolderProvider;

    private final a_2<DocContentUseCase> thirdPartyPostProcessUseCaseProvider;

    /**
     * Parameter order matches the DocumentPostProcessor constructor; create and newInstance keep
     * the same order.
     */
    public DocumentPostProcessorFactory(
            a_2<DependencyProvider> modelHolderProvider,
            a_2<PayerNameResolver> clientNameControllerProvider,
            a_2<DocContentUseCase> thirdPartyPostProcessUseCaseProvider,
            a_2<SystemProperties> clientPropertiesProvider
    ) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientNameControllerProvider = clientNameControllerProvider;
        this.thirdPartyPostProcessUseCaseProvider = thirdPartyPostProcessUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static DocumentPostProcessorFactory create(
            a_2<DependencyProvider> modelHolderProvider,
            a_2<PayerNameResolver> clientNameControllerProvider,
            a_2<DocContentUseCase> thirdPartyPostProcessUseCaseProvider,
            a_2<SystemProperties> clientPropertiesProvider
    ) {
        return new DocumentPostProcessorFactory(
                modelHolderProvider,
                clientNameControllerProvider,
                thirdPartyPostProcessUseCaseProvider,
                clientPropertiesProvider
        );
    }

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
        // Each provider's get() is called again for every instance, so dependencies are whatever
        // the providers supply at that moment.
        return newInstance(
                modelHolderProvider.get(),
                clientNameControllerProvider.get(),
                thirdPartyPostProcessUseCaseProvider.get(),
                clientPropertiesProvider.get()
        );
    }
}
