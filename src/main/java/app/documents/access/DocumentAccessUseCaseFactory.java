/*
 * Builds DocumentAccessUseCase for Dagger from four Providers. create wraps the providers, get
 * pulls one value from each provider and passes it to newInstance, and newInstance calls the
 * constructor directly. Each get call builds a new use case, while whether the collaborators are
 * shared depends on how their providers are scoped.
 */
package app.documents.access;

import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.docs.usecase.DocumentSignModesUseCase;
import app.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentAccessUseCaseFactory implements Factory<DocumentAccessUseCase> {
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<DocumentSignModesUseCase> signModeUseCaseProvider;
    private final Provider<DocumentFlags> systemPermissionsProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    /**
     * The arguments arrive in the order the use case's constructor expects, not the order the
     * fields are declared in.
     */
    public DocumentAccessUseCaseFactory(Provider<DocumentFlags> systemPermissionsProvider, Provider<SystemProperties> systemPropertiesProvider, Provider<SessionManager> sessionManagerProvider, Provider<DocumentSignModesUseCase> signModeUseCaseProvider) {
        this.systemPermissionsProvider = systemPermissionsProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.signModeUseCaseProvider = signModeUseCaseProvider;
    }

    public static DocumentAccessUseCaseFactory create(Provider<DocumentFlags> systemPermissionsProvider, Provider<SystemProperties> systemPropertiesProvider, Provider<SessionManager> sessionManagerProvider, Provider<DocumentSignModesUseCase> signModeUseCaseProvider) {
        return new DocumentAccessUseCaseFactory(systemPermissionsProvider, systemPropertiesProvider, sessionManagerProvider, signModeUseCaseProvider);
    }

    public static DocumentAccessUseCase newInstance(DocumentFlags systemPermissions, SystemProperties systemProperties, SessionManager sessionManager, DocumentSignModesUseCase getAvailableSignModeUseCase) {
        return new DocumentAccessUseCase(systemPermissions, systemProperties, sessionManager, getAvailableSignModeUseCase);
    }

    @Override
    public DocumentAccessUseCase get() {
        // Provider order must match newInstance's parameter order; swapping two providers of
        // different types will not compile, but the four types are all distinct, so the order is
        // what keeps them matched.
        return newInstance(this.systemPermissionsProvider.get(), this.systemPropertiesProvider.get(), this.sessionManagerProvider.get(), this.signModeUseCaseProvider.get());
    }
}
