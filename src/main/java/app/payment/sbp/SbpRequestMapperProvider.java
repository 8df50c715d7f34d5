/*
 * Dagger factory for SbpRequestMapper: get() asks the properties provider for a value on each call
 * and builds a new mapper, while create and newInstance are static shortcuts that build the
 * factory and the mapper directly.
 */
package app.payment.sbp;

import app.config.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbpRequestMapperProvider implements Factory<SbpRequestMapper> {
    private final Provider<SystemProperties> clientPropertiesProvider;

    public SbpRequestMapperProvider(Provider<SystemProperties> clientPropertiesProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static SbpRequestMapperProvider create(Provider<SystemProperties> clientPropertiesProvider) {
        return new SbpRequestMapperProvider(clientPropertiesProvider);
    }

    public static SbpRequestMapper newInstance(SystemProperties systemProperties) {
        return new SbpRequestMapper(systemProperties);
    }

    @Override
    public SbpRequestMapper get() {
        return newInstance(this.clientPropertiesProvider.get());
    }
}
