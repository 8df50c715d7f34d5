package app.support;

/**
 * Handed out by di.AppComponent.supportComponent(); no screen reaches it yet.
 */
public interface SupportComponent {
}
