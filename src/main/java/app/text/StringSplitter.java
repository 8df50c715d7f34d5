package app.text;

/**
 * Splits a table of strings, one a line.
 */
public final class StringSplitter {

    private StringSplitter() {
    }

    public static String[] split(String text) {
        return text.split("\n", -1);
    }
}
