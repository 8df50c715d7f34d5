/*
 * Dagger factory that builds a DocumentSignModesUseCase from a SystemProperties provider.
 */
package app.docs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.config.SystemProperties;

public final class DocumentSignModesUseCaseFactory implements Factory<DocumentSignModesUseCase> {
    private final Provider<SystemProperties> systemPropertiesProvider;

    public DocumentSignModesUseCaseFactory(Provider<SystemProperties> systemPropertiesProvider) {
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public DocumentSignModesUseCase get() {
        // Pulls from the provider on every get call and constructs a new use case each time;
        // nothing is cached here.
        return newInstance(this.systemPropertiesProvider.get());
    }

    public static DocumentSignModesUseCaseFactory create(Provider<SystemProperties> systemPropertiesProvider) {
        return new DocumentSignModesUseCaseFactory(systemPropertiesProvider);
    }

    /**
     * Static path for building the use case directly from a SystemProperties instance.
     */
    public static DocumentSignModesUseCase newInstance(SystemProperties systemProperties) {
        return new DocumentSignModesUseCase(systemProperties);
    }
}
