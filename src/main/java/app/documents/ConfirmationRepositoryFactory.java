/*
 * A Dagger factory that builds a GetClientInfoUseCase from a ThemeSource that a Provider supplies.
 */
package app.documents;

import app.model.ThemeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationRepositoryFactory implements Factory<GetClientInfoUseCase> {
    private final Provider<ThemeSource> repositoryProvider;

    public ConfirmationRepositoryFactory(Provider<ThemeSource> provider) {
        this.repositoryProvider = provider;
    }

    public static ConfirmationRepositoryFactory create(Provider<ThemeSource> provider) {
        return new ConfirmationRepositoryFactory(provider);
    }

    /**
     * Static entry point that builds the use case from a ThemeSource already at hand, without
     * going through the provider.
     */
    public static GetClientInfoUseCase createRepository(ThemeSource repository) {
        return new GetClientInfoUseCase(repository);
    }

    @Override
    public GetClientInfoUseCase get() {
        // Each call asks the provider for a ThemeSource and builds a new use case. Nothing is
        // cached here, so any scoping comes from the provider.
        return createRepository(repositoryProvider.get());
    }
}
