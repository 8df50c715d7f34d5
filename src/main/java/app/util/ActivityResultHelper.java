package app.util;

/**
 * Tags for fragments, dialogs and log lines: the simple name of the object's class.
 */
public final class ActivityResultHelper {
    private ActivityResultHelper() {
    }

    public static String getTag(Object owner) {
        return owner.getClass().getSimpleName();
    }

    public static String tagOf(Object owner) {
        return getTag(owner);
    }

    public static String dialogTag(Object owner) {
        return getTag(owner);
    }

    public static String createCallback(Object owner) {
        return getTag(owner);
    }

    public static String handle(Object owner) {
        return getTag(owner);
    }

    public static String handleResult(Object owner) {
        return getTag(owner);
    }

    public static String checkNotMainThread(Object owner) {
        return getTag(owner);
    }
}
