package app.callback;

/**
 * Handed out by di.AppComponent.resultCallback(); no screen reaches it yet.
 */
public interface ResultCallback {
}
