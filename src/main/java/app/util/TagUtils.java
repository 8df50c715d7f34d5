package app.util;

/**
 * Tags under which fragments and dialogs are added: the class name of the object they are made
 * for.
 */
public final class TagUtils {
    private TagUtils() {
    }

    public static String tagFor(Object owner) {
        return owner.getClass().getName();
    }

    public static String tagOf(Object owner) {
        return tagFor(owner);
    }

    public static String newRequestKey(Object owner) {
        return tagFor(owner);
    }
}
