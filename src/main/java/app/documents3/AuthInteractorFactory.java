package app.documents3;

import app.session.SessionManager;
import dagger.internal.Factory;

/**
 * Dagger factory for DemoLoginProvider. Each get builds a new instance from the providers' current
 * values.
 */
public final class AuthInteractorFactory implements Factory<DemoLoginProvider> {

    private final pk0.a_2<SessionAuthenticator> authInteractorProvider;
    private final pk0.a_2<SessionManager> sessionManagerProvider;

    public AuthInteractorFactory(pk0.a_2<SessionAuthenticator> provider, pk0.a_2<SessionManager> provider2) {
        this.authInteractorProvider = provider;
        this.sessionManagerProvider = provider2;
    }

    public static AuthInteractorFactory create(pk0.a_2<SessionAuthenticator> provider, pk0.a_2<SessionManager> provider2) {
        return new AuthInteractorFactory(provider, provider2);
    }

    public static DemoLoginProvider newInstance(SessionAuthenticator sessionAuthenticator, SessionManager sessionManager) {
        return new DemoLoginProvider(sessionAuthenticator, sessionManager);
    }

    @Override
    public DemoLoginProvider get() {
        // The casts assume each provider yields the declared type.
        return newInstance((SessionAuthenticator) authInteractorProvider.get(), (SessionManager) sessionManagerProvider.get());
    }
}
