/*
 * Dependency-injection factory that builds a DemoLoginProvider from two providers, one for the
 * SessionAuthenticator and one for the SessionManager. Each get call resolves both providers and
 * passes the results to newInstance, so every call yields a new DemoLoginProvider.
 */
package app.documents3;

import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthInteractorFactory implements Factory<DemoLoginProvider> {

    private final Provider<SessionAuthenticator> authInteractorProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public AuthInteractorFactory(Provider<SessionAuthenticator> provider, Provider<SessionManager> provider2) {
        this.authInteractorProvider = provider;
        this.sessionManagerProvider = provider2;
    }

    public static AuthInteractorFactory create(Provider<SessionAuthenticator> provider, Provider<SessionManager> provider2) {
        return new AuthInteractorFactory(provider, provider2);
    }

    public static DemoLoginProvider newInstance(SessionAuthenticator sessionAuthenticator, SessionManager sessionManager) {
        return new DemoLoginProvider(sessionAuthenticator, sessionManager);
    }

    @Override
    public DemoLoginProvider get() {
        // The providers are queried here and not in the constructor, so nothing is resolved until
        // get is called.
        return newInstance((SessionAuthenticator) authInteractorProvider.get(), (SessionManager) sessionManagerProvider.get());
    }
}
