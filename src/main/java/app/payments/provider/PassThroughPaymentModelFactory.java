/*
 * Dagger factory for PassThroughPaymentModelProvider: get resolves the SystemProperties provider
 * on every call and builds a new provider through newInstance, while create wraps a given
 * provider.
 */
package app.payments.provider;

import app.config.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassThroughPaymentModelFactory implements Factory<PassThroughPaymentModelProvider> {

    private final Provider<SystemProperties> clientPropertiesProvider;

    /**
     * Stores the provider without resolving it, so the lookup waits until get is called.
     */
    public PassThroughPaymentModelFactory(Provider<SystemProperties> provider) {
        this.clientPropertiesProvider = provider;
    }

    public static PassThroughPaymentModelFactory create(Provider<SystemProperties> provider) {
        return new PassThroughPaymentModelFactory(provider);
    }

    public static PassThroughPaymentModelProvider newInstance(SystemProperties clientProperties) {
        return new PassThroughPaymentModelProvider(clientProperties);
    }

    @Override
    public PassThroughPaymentModelProvider get() {
        return newInstance(this.clientPropertiesProvider.get());
    }
}
