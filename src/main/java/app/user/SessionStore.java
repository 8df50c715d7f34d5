package app.user;

/**
 * Handed out by di.AppComponent.sessionStore(); no screen reaches it yet.
 */
public interface SessionStore {
}
