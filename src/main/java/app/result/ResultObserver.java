package app.result;

/**
 * Handed out by di.AppComponent.resultObserver(); no screen reaches it yet.
 */
public interface ResultObserver {
}
