package app.logout;

/**
 * Handed out by di.AppComponent.logoutComponent(); no screen reaches it yet.
 */
public interface LogoutComponent {
}
