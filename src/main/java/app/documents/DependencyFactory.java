/*
 * Lets the dependency graph obtain SbpQrAvailabilityUseCase in two ways. create wraps two
 * providers into a factory, while newInstance calls the constructor with objects that are already
 * built. get() joins the two by reading the providers and delegating to newInstance.
 */
package app.documents;

import app.documents.access.DocumentAccessUseCase;
import app.model.NodeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is a Dagger factory for SbpQrAvailabilityUseCase. Every get() pulls both dependencies
 * from their providers and constructs a new use case.
 */
public final class DependencyFactory implements Factory<SbpQrAvailabilityUseCase> {
    /**
     * Both providers are queried on each get() call, not at construction. Provider scoping
     * therefore decides whether the use case shares its dependencies.
     */
    private final Provider<DocumentAccessUseCase> checkDocumentRightUseCaseProvider;
    private final Provider<NodeSource> thesaurusProvider;

    public DependencyFactory(Provider<DocumentAccessUseCase> checkDocumentRightUseCaseProvider, Provider<NodeSource> thesaurusProvider) {
        this.checkDocumentRightUseCaseProvider = checkDocumentRightUseCaseProvider;
        this.thesaurusProvider = thesaurusProvider;
    }

    public static DependencyFactory create(Provider<DocumentAccessUseCase> checkDocumentRightUseCaseProvider, Provider<NodeSource> thesaurusProvider) {
        return new DependencyFactory(checkDocumentRightUseCaseProvider, thesaurusProvider);
    }

    /**
     * Needs no providers. The use case constructor rejects a null for either argument.
     */
    public static SbpQrAvailabilityUseCase newInstance(DocumentAccessUseCase checkDocumentRightUseCase, NodeSource thesaurus) {
        return new SbpQrAvailabilityUseCase(checkDocumentRightUseCase, thesaurus);
    }

    @Override
    public SbpQrAvailabilityUseCase get() {
        return newInstance(this.checkDocumentRightUseCaseProvider.get(), this.thesaurusProvider.get());
    }
}
