// Stand-in: nl0.m_2 is kotlin.text.StringsKt under a shortened name; each member hands on to it.
// The members taking a mask are the $default forms: a set bit stands for a parameter left at its default.
package nl0;

import java.math.BigDecimal;
import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** replace(char, char), with defaults */
    public static String B(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }

    /** replace(String, String), with defaults */
    public static String C(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** substringAfter */
    public static String C0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringAfter, with defaults */
    public static String E0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    /** startsWith(String), with defaults */
    public static boolean G(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** substringAfterLast */
    public static String G0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** contains */
    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char), with defaults */
    public static boolean K(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, c, (mask & 2) == 0 && ignoreCase);
    }

    /** contains, with defaults */
    public static boolean L(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** substringBefore, with defaults */
    public static String L0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    /** substringBeforeLast, with defaults */
    public static String N0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringBeforeLast(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    /** trim */
    public static CharSequence O0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd */
    public static CharSequence P0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** dropLast */
    public static String T0(String text, int n) {
        return StringsKt.dropLast(text, n);
    }

    /** first */
    public static char U0(CharSequence text) {
        return StringsKt.first(text);
    }

    /** indexOf(char), with defaults */
    public static int V(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(String), with defaults */
    public static int W(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** takeLast */
    public static String Z0(String text, int n) {
        return StringsKt.takeLast(text, n);
    }

    /** lastIndexOf(char), with defaults */
    public static int a0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(String), with defaults */
    public static int b0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }

    /** toBigDecimalOrNull */
    public static BigDecimal i(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }

    /** toFloatOrNull */
    public static Float j(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    /** toIntOrNull */
    public static Integer k(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long m(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** removePrefix */
    public static String m0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeRange */
    public static CharSequence o0(CharSequence text, IntRange range) {
        return StringsKt.removeRange(text, range);
    }

    /** removeSuffix */
    public static String p0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** isBlank */
    public static boolean v(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split, with defaults */
    public static List<String> v0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** startsWith(CharSequence), with defaults */
    public static boolean z0(CharSequence text, CharSequence prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
