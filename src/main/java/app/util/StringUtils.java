package app.util;

import android.text.Html;
import android.text.Spanned;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers shared by the screens and the data layer. The one-argument "empty" forms take the
 * receiver of Kotlin's String.Companion (any object) and give the empty string.
 */
public final class StringUtils {
    public static final String DATE_PATTERN = "dd.MM.yyyy";
    public static final String DATE_TIME_PATTERN = "dd.MM.yyyy HH:mm:ss";

    private StringUtils() {
    }

    public static String empty(Object receiver) {
        return "";
    }

    public static String emptyString(Object receiver) {
        return empty(receiver);
    }

    public static String asString(Object receiver) {
        return empty(receiver);
    }

    public static String defaultIfEmpty(Object receiver) {
        return empty(receiver);
    }

    public static String formatEmpty(Object receiver) {
        return empty(receiver);
    }

    public static String getString(Object receiver) {
        return empty(receiver);
    }

    public static String internalName(Object receiver) {
        return empty(receiver);
    }

    public static String ofEmpty(Object receiver) {
        return empty(receiver);
    }

    public static String resolve(Object receiver) {
        return empty(receiver);
    }

    public static String textOf(Object receiver) {
        return empty(receiver);
    }

    public static String toDisplayText(Object receiver) {
        return empty(receiver);
    }

    public static String toText(Object receiver) {
        return empty(receiver);
    }

    public static String orDefault(Object receiver) {
        return empty(receiver);
    }

    public static boolean isNotEmpty(String value) {
        return value != null && value.length() != 0;
    }

    /** The value, or null when it is null or empty. */
    public static String emptyToNull(String value) {
        return isNotEmpty(value) ? value : null;
    }

    /** The value, or the default when the value is null or blank. */
    public static String orDefault(String value, String defaultValue) {
        return value == null || value.trim().length() == 0 ? defaultValue : value;
    }

    public static String getOrDefault(String value, String defaultValue) {
        return orDefault(value, defaultValue);
    }

    /** The non-blank parts joined by a space. */
    public static String combine(String first, String second) {
        return join(" ", first, second);
    }

    /** The non-blank parts, one a line. */
    public static String concatenate(String first, String second) {
        return join("\n", first, second);
    }

    public static String formatAccount(String name, String accountNumber) {
        return join(", ", name, accountNumber);
    }

    private static String join(String separator, String first, String second) {
        boolean hasFirst = first != null && first.trim().length() != 0;
        boolean hasSecond = second != null && second.trim().length() != 0;
        if (hasFirst && hasSecond) {
            return first + separator + second;
        }
        return hasFirst ? first : hasSecond ? second : "";
    }

    /** Whether a list of names separated by commas, semicolons or spaces holds the name. */
    public static boolean containsField(String fields, String name) {
        return containsValue(fields, name);
    }

    public static boolean containsValue(String values, String value) {
        if (values == null || value == null) {
            return false;
        }
        for (String item : values.split("[,;\\s]+")) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the text holds the query, case ignored. */
    public static boolean containsQuery(String text, String query) {
        return text != null && query != null
                && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    public static boolean matches(String text, String query) {
        return containsQuery(text, query);
    }

    /** Only the digits of the value, so "+7 (900) 123-45-67" becomes "79001234567". */
    public static String normalize(String value) {
        return value == null ? "" : value.replaceAll("\\D", "");
    }

    public static String normalizePhone(String phone) {
        return normalize(phone);
    }

    public static Spanned toHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The date that the text gives in the pattern, or null when it gives none. */
    public static Date parseDate(String value, String pattern) {
        if (value == null || pattern == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String value, String pattern, int mask, Object marker) {
        return parseDate(value, (mask & 1) != 0 ? DATE_PATTERN : pattern);
    }

    public static Date parseDate$default(String value, String pattern, int mask, Object marker) {
        return parseDate(value, pattern, mask, marker);
    }

    public static Date parseDateTime$default(String value, String pattern, int mask, Object marker) {
        return parseDate(value, (mask & 1) != 0 ? DATE_TIME_PATTERN : pattern);
    }

    public static Date toDate(String value, String pattern) {
        return parseDate(value, pattern);
    }

    public static Date toDate$default(String value, String pattern, int mask, Object marker) {
        return parseDate(value, pattern, mask, marker);
    }
}
