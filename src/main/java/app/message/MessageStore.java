package app.message;

/**
 * Handed out by di.AppComponent.messageStore(); no screen reaches it yet.
 */
public interface MessageStore {
}
