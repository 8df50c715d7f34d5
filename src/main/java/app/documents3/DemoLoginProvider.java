package app.documents3;

import app.data.api.CurrencyApi;
import app.session.SessionManager;
import auth.token.model.AccountTokenResponse;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call asks the authenticator for a new login with the fixed demo credentials. Nothing is
 * cached here; a successful login marks the session as the demo one.
 */
public final class DemoLoginProvider implements CurrencyApi {

    private final SessionAuthenticator authInteractor;
    private final SessionManager sessionManager;

    public DemoLoginProvider(SessionAuthenticator authInteractor, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.authInteractor = authInteractor;
        this.sessionManager = sessionManager;
    }

    // Signs in with the demo account.
    @Override
    public Single<AccountTokenResponse> getCurrencyRates() {
        return authInteractor.loginWithPassword("demo", "demo").doOnSuccess(token -> sessionManager.setDemoMode(true));
    }
}
