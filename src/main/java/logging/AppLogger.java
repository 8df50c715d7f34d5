package logging;

import android.util.Log;

/**
 * The app's log: each line is tagged with the simple class name of the object that writes it. The
 * forms with a mask and a marker take Kotlin's default arguments: bit 2 of the mask leaves out
 * the throwable.
 */
public final class AppLogger {
    private AppLogger() {
    }

    private static String tag(Object owner) {
        return owner != null ? owner.getClass().getSimpleName() : "AppLogger";
    }

    private static Throwable error(Throwable error, int mask) {
        return (mask & 2) != 0 ? null : error;
    }

    public static void debug(Object owner, String message, Throwable error, int mask, Object marker) {
        Log.d(tag(owner), message, error(error, mask));
    }

    public static void d(Object owner, String message, Throwable error, int mask, Object marker) {
        debug(owner, message, error, mask, marker);
    }

    public static void info(Object owner, String message, Throwable error, int mask, Object marker) {
        Log.i(tag(owner), message, error(error, mask));
    }

    public static void log(Object owner, String message, Throwable error, int mask, Object marker) {
        info(owner, message, error, mask, marker);
    }

    public static void log$default(Object owner, String message, Throwable error, int mask, Object marker) {
        info(owner, message, error, mask, marker);
    }

    public static void logInfo$default(Object owner, String message, Throwable error, int mask, Object marker) {
        info(owner, message, error, mask, marker);
    }

    public static void error(Object owner, String message, Throwable error, int mask, Object marker) {
        Log.e(tag(owner), message, error(error, mask));
    }

    public static void error$default(Object owner, String message, Throwable error, int mask, Object marker) {
        error(owner, message, error, mask, marker);
    }

    public static void logError(Object owner, String message, Throwable error, int mask, Object marker) {
        error(owner, message, error, mask, marker);
    }

    public static void logError$default(Object owner, String message, Throwable error, int mask, Object marker) {
        error(owner, message, error, mask, marker);
    }

    public static void logError(Object owner, String message) {
        Log.e(tag(owner), message);
    }

    public static void warn$default(Object owner, String message, Throwable error, int mask, Object marker) {
        Log.w(tag(owner), message, error(error, mask));
    }
}
