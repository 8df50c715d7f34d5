package app.documents;

import app.documents.access.DocumentAccessUseCase;
import app.model.LoaderSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is a Dagger factory for GetClientInvestmentListUseCase. Every get() pulls both dependencies
 * from their providers and constructs a new use case.
 */
public final class DependencyFactory implements Factory<GetClientInvestmentListUseCase> {
    private final Provider<DocumentAccessUseCase> checkDocumentRightUseCaseProvider;
    private final Provider<LoaderSource> thesaurusProvider;

    public DependencyFactory(Provider<DocumentAccessUseCase> checkDocumentRightUseCaseProvider, Provider<LoaderSource> thesaurusProvider) {
        this.checkDocumentRightUseCaseProvider = checkDocumentRightUseCaseProvider;
        this.thesaurusProvider = thesaurusProvider;
    }

    public static DependencyFactory create(Provider<DocumentAccessUseCase> checkDocumentRightUseCaseProvider, Provider<LoaderSource> thesaurusProvider) {
        return new DependencyFactory(checkDocumentRightUseCaseProvider, thesaurusProvider);
    }

    /**
     * Builds the use case directly from dependencies that are already resolved, without calling
     * either provider.
     */
    public static GetClientInvestmentListUseCase newInstance(DocumentAccessUseCase checkDocumentRightUseCase, LoaderSource thesaurus) {
        return new GetClientInvestmentListUseCase(checkDocumentRightUseCase, thesaurus);
    }

    @Override
    public GetClientInvestmentListUseCase get() {
        return newInstance(this.checkDocumentRightUseCaseProvider.get(), this.thesaurusProvider.get());
    }
}
