/*
 * Dagger factory for PaymentDocumentMapper, built from three providers. Each get pulls a value
 * from every provider and constructs a new mapper, so the factory caches nothing. create and
 * newInstance expose the same construction as static calls.
 */
package payment.document;

import app.payment.PayerNameResolver;

import dagger.internal.Factory;

import app.config.SystemProperties;

import app.di.provider.DependencyProvider;

import javax.inject.Provider;

public final class PaymentDocumentMapperFactory implements Factory<PaymentDocumentMapper> {
    private final Provider<DependencyProvider> modelHolderProvider;
    private final Provider<PayerNameResolver> payerNameControllerProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    /**
     * Providers are stored as given with no null check, so a null provider fails only when get is
     * called.
     */
    public PaymentDocumentMapperFactory(Provider<DependencyProvider> modelHolderProvider, Provider<PayerNameResolver> payerNameControllerProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.payerNameControllerProvider = payerNameControllerProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static PaymentDocumentMapperFactory create(Provider<DependencyProvider> modelHolderProvider, Provider<PayerNameResolver> payerNameControllerProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new PaymentDocumentMapperFactory(modelHolderProvider, payerNameControllerProvider, clientPropertiesProvider);
    }

    public static PaymentDocumentMapper newInstance(DependencyProvider modelHolder, PayerNameResolver payerNameController, SystemProperties clientProperties) {
        return new PaymentDocumentMapper(modelHolder, payerNameController, clientProperties);
    }

    @Override
    public PaymentDocumentMapper get() {
        // Arguments follow the mapper constructor's order: dependency provider, payer-name
        // resolver, then system properties. All three types differ, so a swapped pair would not
        // compile.
        return newInstance(modelHolderProvider.get(), payerNameControllerProvider.get(), clientPropertiesProvider.get());
    }
}
