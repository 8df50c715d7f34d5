package app.log;

import android.util.Log;

/**
 * Writes the app's errors to the system log under the given tag.
 */
public final class ErrorLogger {
    public static final ErrorLogger INSTANCE = new ErrorLogger();
    public static final ErrorLogger companion = INSTANCE;

    private ErrorLogger() {
    }

    public void log(String tag, String message) {
        Log.e(tag, message);
    }

    public void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
