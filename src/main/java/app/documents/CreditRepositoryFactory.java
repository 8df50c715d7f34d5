/*
 * Dependency-injection factory that builds a DateTimeUseCase from a GraphSource. get reads the
 * provider and constructs a new instance on every call.
 */
package app.documents;

import app.model.GraphSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditRepositoryFactory implements Factory<DateTimeUseCase> {
    private final Provider<GraphSource> provider;

    public CreditRepositoryFactory(Provider<GraphSource> provider) {
        this.provider = provider;
    }

    public static CreditRepositoryFactory create(Provider<GraphSource> provider) {
        return new CreditRepositoryFactory(provider);
    }

    /**
     * The static form lets generated code build the value without a factory instance.
     */
    public static DateTimeUseCase provide(GraphSource graphSource) {
        return new DateTimeUseCase(graphSource);
    }

    @Override
    public DateTimeUseCase get() {
        return provide(this.provider.get());
    }
}
