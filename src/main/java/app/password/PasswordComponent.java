package app.password;

/**
 * Handed out by di.AppComponent.passwordComponent(); no screen reaches it yet.
 */
public interface PasswordComponent {
}
