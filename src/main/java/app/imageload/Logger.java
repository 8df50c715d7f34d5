/*
 * Logging sink with four levels, where the error and exception entries carry a Throwable.
 */
package app.imageload;

public interface Logger {
    void logError(String error, Throwable throwable);
    void logInfo(String info);
    void logWarning(String warning);
    void logException(String error, Throwable throwable);
}
