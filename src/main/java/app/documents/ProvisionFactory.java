/*
 * Dagger factory that builds a new EnvironmentUseCase on every get(), using the EnvironmentBundle
 * its provider currently supplies. create and newInstance let the graph obtain the factory or
 * build the use case directly.
 */
package app.documents;

import app.datasource.EnvironmentBundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvisionFactory implements Factory<EnvironmentUseCase> {
    private final Provider<EnvironmentBundle> provider;

    public ProvisionFactory(Provider<EnvironmentBundle> provider) {
        this.provider = provider;
    }

    public static ProvisionFactory create(Provider<EnvironmentBundle> provider) {
        return new ProvisionFactory(provider);
    }

    public static EnvironmentUseCase newInstance(EnvironmentBundle environment) {
        return new EnvironmentUseCase(environment);
    }

    @Override
    public EnvironmentUseCase get() {
        return newInstance(this.provider.get());
    }
}
