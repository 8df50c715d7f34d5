package app.errors;

/**
 * Handed out by di.AppComponent.errorReporter(); no screen reaches it yet.
 */
public interface ErrorReporter {
}
