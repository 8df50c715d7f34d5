package extensions;

import app.util.StringUtils;

/**
 * Java forms of the string helpers that the document screens call as StringExtensions.x(...).
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    /** The empty text (String.empty() on Kotlin's String companion). */
    public static String empty(Object receiver) {
        return StringUtils.empty(receiver);
    }

    /**
     * The value when it is a code in Latin letters (a currency code such as "USD"), else the default: an empty or
     * missing value, or one in another script, gives the default.
     */
    public static String orLatinDefault(String value, String defaultValue) {
        return value != null && value.matches("[A-Za-z]+") ? value : defaultValue;
    }
}
