package app.user;

/**
 * Handed out by di.AppComponent.profileStore(); no screen reaches it yet.
 */
public interface ProfileStore {
}
