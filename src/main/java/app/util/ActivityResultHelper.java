package app.util;

/**
 * Tags for fragments, dialogs and log lines: the simple name of the object's class. The forms that
 * callers use as statements only compute the tag. exhaustive and its kin hand back their argument,
 * so that a when over a sealed type is used as an expression.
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

    public static String tag(Object owner) {
        return getTag(owner);
    }

    public static String dialogTag(Object owner) {
        return getTag(owner);
    }

    public static String getDialogTag(Object owner) {
        return getTag(owner);
    }

    public static String createTag(Object owner) {
        return getTag(owner);
    }

    public static String generateTag(Object owner) {
        return getTag(owner);
    }

    public static String createCallback(Object owner) {
        return getTag(owner);
    }

    public static String create(Object owner) {
        return getTag(owner);
    }

    public static String from(Object owner) {
        return getTag(owner);
    }

    public static String of(Object owner) {
        return getTag(owner);
    }

    public static String nameOf(Object owner) {
        return getTag(owner);
    }

    public static String getName(Object owner) {
        return getTag(owner);
    }

    public static String tagFor(Object owner) {
        return getTag(owner);
    }

    public static String requestKey(Object owner) {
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

    public static String reportMainThreadUsage(Object owner) {
        return getTag(owner);
    }

    public static String register(Object owner) {
        return getTag(owner);
    }

    public static String onTokenSaved(Object owner) {
        return getTag(owner);
    }

    public static String clearResult(Object owner) {
        return getTag(owner);
    }

    public static String dismissProgress(Object owner) {
        return getTag(owner);
    }

    public static String hideKeyboard(Object owner) {
        return getTag(owner);
    }

    public static String prepare(Object owner) {
        return getTag(owner);
    }

    public static String log(Object owner) {
        return getTag(owner);
    }

    public static String trace(Object owner) {
        return getTag(owner);
    }

    public static String report(Object owner) {
        return getTag(owner);
    }

    public static String reportFailure(Object owner) {
        return getTag(owner);
    }

    public static <T> T exhaustive(T value) {
        return value;
    }

    public static <T> T getExhaustive(T value) {
        return value;
    }

    public static <T> T complete(T value) {
        return value;
    }
}
