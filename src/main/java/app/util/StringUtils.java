package app.util;

import android.text.Html;
import android.text.Spanned;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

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

    public static String emptyOnError(Object receiver) {
        return empty(receiver);
    }

    public static String emptyValue(Object receiver) {
        return empty(receiver);
    }

    public static String fromEmptyText(Object receiver) {
        return empty(receiver);
    }

    public static String getEmpty(Object receiver) {
        return empty(receiver);
    }

    public static String getEmptyString(Object receiver) {
        return empty(receiver);
    }

    public static String getStringRes(Object receiver) {
        return empty(receiver);
    }

    public static String ofText(Object receiver) {
        return empty(receiver);
    }

    public static String orEmpty(Object receiver) {
        return empty(receiver);
    }

    public static String orNull(Object receiver) {
        return empty(receiver);
    }

    public static String stringOf(Object receiver) {
        return empty(receiver);
    }

    public static String toEmptyString(Object receiver) {
        return empty(receiver);
    }

    /** The value, or "" when it is null. */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The value, or the fallback when the value is null or empty. */
    public static String ifEmpty(String value, String fallback) {
        return isNotEmpty(value) ? value : fallback;
    }

    public static String defaultIfEmpty(String value, String fallback) {
        return ifEmpty(value, fallback);
    }

    public static String orIfEmpty(String value, String fallback) {
        return ifEmpty(value, fallback);
    }

    public static String orEmpty(String value, String fallback) {
        return ifEmpty(value, fallback);
    }

    /** Mask bit 1 leaves out the fallback, which is then "". */
    public static String orEmpty$default(String value, String fallback, int mask, Object marker) {
        return ifEmpty(value, (mask & 1) != 0 ? "" : fallback);
    }

    public static String firstNonBlank(String first, String second) {
        return first != null && first.trim().length() != 0 ? first : second;
    }

    /** The first value unless it is null. */
    public static <T> T pick(T first, T second) {
        return first != null ? first : second;
    }

    public static boolean isNullOrEmpty(String value) {
        return !isNotEmpty(value);
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqualString(String first, String second) {
        return isEqual(first, second);
    }

    public static boolean contains(String text, String query) {
        return containsQuery(text, query);
    }

    public static boolean containsIgnoreCase(String text, String query) {
        return containsQuery(text, query);
    }

    /** Whether the text holds the part; case counts unless ignoreCase (mask bit 2 leaves it false). */
    public static boolean containsDefault(String text, String part, boolean ignoreCase, int mask, Object marker) {
        if (text == null || part == null) {
            return false;
        }
        return (mask & 2) == 0 && ignoreCase ? containsQuery(text, part) : text.contains(part);
    }

    /** The index of the part from start on, or -1; mask bits 2 and 4 leave start at 0 and case counting. */
    public static int indexOf(CharSequence text, String part, int start, boolean ignoreCase, int mask, Object marker) {
        String value = text.toString();
        int from = (mask & 2) != 0 ? 0 : start;
        if ((mask & 4) == 0 && ignoreCase) {
            return value.toLowerCase(Locale.ROOT).indexOf(part.toLowerCase(Locale.ROOT), from);
        }
        return value.indexOf(part, from);
    }

    public static String join(String first, String second) {
        return combine(first, second);
    }

    public static String formatTitle(String first, String second) {
        return combine(first, second);
    }

    public static String digitsOnly(String value) {
        return normalize(value);
    }

    public static String formatPhone(String phone) {
        return normalize(phone);
    }

    public static String normalize$default(String value, String unused, int mask, Object marker) {
        return normalize(value);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date);
    }

    public static Spanned fromHtml(String html) {
        return toHtml(html);
    }

    public static String trim(String value) {
        return value.trim();
    }

    public static CharSequence trim(CharSequence value) {
        return value.toString().trim();
    }

    public static String trimOrNull(String value) {
        String trimmed = value == null ? "" : value.trim();
        return trimmed.length() == 0 ? null : trimmed;
    }

    public static Long toLongOrNull(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String randomUuid(Object receiver) {
        return UUID.randomUUID().toString();
    }

    public static Date parseDateOrNull$default(String value, String pattern, int mask, Object marker) {
        return parseDate(value, pattern, mask, marker);
    }

    public static Date parseDateWithPattern(String value, String pattern) {
        return parseDate(value, pattern);
    }

    public static Date toDate(String value, String pattern, int mask, Object marker) {
        return parseDate(value, pattern, mask, marker);
    }
}
