package app.result;

/**
 * Handed out by di.AppComponent.resultListener(); no screen reaches it yet.
 */
public interface ResultListener {
}
