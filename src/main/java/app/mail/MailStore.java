package app.mail;

/**
 * Handed out by di.AppComponent.mailStore(); no screen reaches it yet.
 */
public interface MailStore {
}
