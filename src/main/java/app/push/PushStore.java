package app.push;

/**
 * Handed out by di.AppComponent.pushStore(); no screen reaches it yet.
 */
public interface PushStore {
}
