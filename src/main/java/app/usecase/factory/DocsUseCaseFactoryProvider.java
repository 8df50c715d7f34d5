/*
 * Dagger factory for DocsUseCaseFactory. It holds providers for the LimitApi and the document
 * mapper, and each get() takes one value from each provider and passes them to newInstance, which
 * calls the constructor. create only wraps the two providers.
 */
package app.usecase.factory;

import api.LimitApi;
import api.response.DocumentList;
import app.account.LetterModel;
import app.mapper3.Mapper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DocsUseCaseFactoryProvider implements Factory<DocsUseCaseFactory> {
    private final Provider<LimitApi> docsDsProvider;
    private final Provider<Mapper<DocumentList, List<LetterModel>>> docsMapperProvider;

    public DocsUseCaseFactoryProvider(Provider<LimitApi> provider, Provider<Mapper<DocumentList, List<LetterModel>>> provider2) {
        this.docsDsProvider = provider;
        this.docsMapperProvider = provider2;
    }

    @Override
    public DocsUseCaseFactory get() {
        // Both providers are queried on every call, so each get() returns a new
        // DocsUseCaseFactory. Whether the dependencies themselves are shared is decided by the
        // providers, not by this class.
        return newInstance(this.docsDsProvider.get(), this.docsMapperProvider.get());
    }

    public static DocsUseCaseFactoryProvider create(Provider<LimitApi> provider, Provider<Mapper<DocumentList, List<LetterModel>>> provider2) {
        return new DocsUseCaseFactoryProvider(provider, provider2);
    }

    public static DocsUseCaseFactory newInstance(LimitApi limitApi, Mapper<DocumentList, List<LetterModel>> mapper) {
        return new DocsUseCaseFactory(limitApi, mapper);
    }
}
