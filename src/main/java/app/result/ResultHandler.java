package app.result;

/**
 * Handed out by di.AppComponent.resultHandler(); no screen reaches it yet.
 */
public interface ResultHandler {
}
