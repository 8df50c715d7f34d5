package app.documents.access;

import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.docs.usecase.DocumentSignModesUseCase;
import app.session.SessionManager;

import kj0.d_2;

import pk0.a_2;

/**
 * Injection factory. Every get() builds a new DocumentAccessUseCase and pulls each dependency from
 * its provider at that moment. The parameter order (flags, properties, session, sign modes)
 * differs from the field order; create and newInstance keep it consistent. Null dependencies are
 * rejected by the use case constructor, not here.
 */
public final class DocumentAccessUseCaseFactory implements d_2<DocumentAccessUseCase> {
    private final a_2<SessionManager> sessionManagerProvider;
    private final a_2<DocumentSignModesUseCase> signModeUseCaseProvider;
    private final a_2<DocumentFlags> systemPermissionsProvider;
    private final a_2<SystemProperties> systemPropertiesProvider;

    public DocumentAccessUseCaseFactory(a_2<DocumentFlags> systemPermissionsProvider, a_2<SystemProperties> systemPropertiesProvider, a_2<SessionManager> sessionManagerProvider, a_2<DocumentSignModesUseCase> signModeUseCaseProvider) {
        this.systemPermissionsProvider = systemPermissionsProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.signModeUseCaseProvider = signModeUseCaseProvider;
    }

    public static DocumentAccessUseCaseFactory create(a_2<DocumentFlags> systemPermissionsProvider, a_2<SystemProperties> systemPropertiesProvider, a_2<SessionManager> sessionManagerProvider, a_2<DocumentSignModesUseCase> signModeUseCaseProvider) {
        return new DocumentAccessUseCaseFactory(systemPermissionsProvider, systemPropertiesProvider, sessionManagerProvider, signModeUseCaseProvider);
    }

    public static DocumentAccessUseCase newInstance(DocumentFlags systemPermissions, SystemProperties systemProperties, SessionManager sessionManager, DocumentSignModesUseCase getAvailableSignModeUseCase) {
        return new DocumentAccessUseCase(systemPermissions, systemProperties, sessionManager, getAvailableSignModeUseCase);
    }

    @Override
    public DocumentAccessUseCase get() {
        return newInstance(this.systemPermissionsProvider.get(), this.systemPropertiesProvider.get(), this.sessionManagerProvider.get(), this.signModeUseCaseProvider.get());
    }
}
