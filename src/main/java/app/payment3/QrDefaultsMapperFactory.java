/*
 * Dagger factory that builds a new QrDefaultsMapper on each get(), asking the provider for
 * SystemProperties on every call.
 */
package app.payment3;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.config.SystemProperties;

public final class QrDefaultsMapperFactory implements Factory<QrDefaultsMapper> {
    private final Provider<SystemProperties> clientPropertiesProvider;

    public QrDefaultsMapperFactory(Provider<SystemProperties> clientPropertiesProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static QrDefaultsMapperFactory create(Provider<SystemProperties> clientPropertiesProvider) {
        return new QrDefaultsMapperFactory(clientPropertiesProvider);
    }

    /**
     * Builds the mapper directly from an already resolved SystemProperties.
     */
    public static QrDefaultsMapper newInstance(SystemProperties systemProperties) {
        return new QrDefaultsMapper(systemProperties);
    }

    @Override
    public QrDefaultsMapper get() {
        return newInstance(this.clientPropertiesProvider.get());
    }
}
