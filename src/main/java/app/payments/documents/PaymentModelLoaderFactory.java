/*
 * Dagger factory for PaymentModelLoader: get() takes one value from each of its two providers and
 * builds a new loader, while newInstance builds one from ready values and create only wraps the
 * providers.
 */
package app.payments.documents;

import app.documents.GetClientInfoUseCase;

import dagger.internal.Factory;

import app.config.SystemProperties;

import javax.inject.Provider;

public final class PaymentModelLoaderFactory implements Factory<PaymentModelLoader> {

    private final Provider<SystemProperties> clientPropertiesProvider;

    private final Provider<GetClientInfoUseCase> clientInfoUseCaseProvider;

    /**
     * Stores the providers only; they are first called in get(), once per call.
     */
    public PaymentModelLoaderFactory(
            Provider<GetClientInfoUseCase> clientInfoUseCaseProvider,
            Provider<SystemProperties> clientPropertiesProvider
    ) {
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static PaymentModelLoaderFactory create(
            Provider<GetClientInfoUseCase> clientInfoUseCaseProvider,
            Provider<SystemProperties> clientPropertiesProvider
    ) {
        return new PaymentModelLoaderFactory(
                clientInfoUseCaseProvider,
                clientPropertiesProvider
        );
    }

    public static PaymentModelLoader newInstance(
            GetClientInfoUseCase getClientInfoUseCase,
            SystemProperties clientProperties
    ) {
        return new PaymentModelLoader(
                getClientInfoUseCase,
                clientProperties
        );
    }

    @Override
    public PaymentModelLoader get() {
        return newInstance(
                clientInfoUseCaseProvider.get(),
                clientPropertiesProvider.get()
        );
    }
}
