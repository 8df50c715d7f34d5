package app.security;

/**
 * Handed out by di.AppComponent.securityComponent(); no screen reaches it yet.
 */
public interface SecurityComponent {
}
