/*
 * Dagger factory that builds an EmployeeKeysWithDateUseCase from a CacheSource provider and a
 * GraphSource provider.
 */
package app.documents;

import app.model.CacheSource;
import app.model.GraphSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CorpUseCaseFactory implements Factory<EmployeeKeysWithDateUseCase> {
    private final Provider<CacheSource> repositoryProvider;
    private final Provider<GraphSource> dateTimeRepositoryProvider;

    public CorpUseCaseFactory(Provider<CacheSource> repositoryProvider, Provider<GraphSource> dateTimeRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dateTimeRepositoryProvider = dateTimeRepositoryProvider;
    }

    public static CorpUseCaseFactory create(Provider<CacheSource> repositoryProvider, Provider<GraphSource> dateTimeRepositoryProvider) {
        return new CorpUseCaseFactory(repositoryProvider, dateTimeRepositoryProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; get() also goes through it.
     */
    public static EmployeeKeysWithDateUseCase provide(CacheSource cacheSource, GraphSource graphSource) {
        return new EmployeeKeysWithDateUseCase(cacheSource, graphSource);
    }

    @Override // javax.inject.Provider
    public EmployeeKeysWithDateUseCase get() {
        return provide(this.repositoryProvider.get(), this.dateTimeRepositoryProvider.get());
    }
}
