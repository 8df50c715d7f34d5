/*
 * Turns a chart float into a short label such as "12.34 k". DecimalFormat writes the value in
 * engineering notation, the exponent picks a suffix from the list given to setSuffixes, and the
 * number part is cut to at most five characters. setSuffixes must run before the first d call,
 * because the default list is empty and any lookup in it throws.
 */
package app.chart;

import app.util.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import hd0.d_2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;

public final class AbbreviatedValueFormatter extends d_2
{
    public static final Companion Companion = new Companion(null);
    public static final int MAX_EXPONENT = 8;
    private List<String> suffixes;
    private final DecimalFormat exponentFormat;

    public AbbreviatedValueFormatter() {
        suffixes = CollectionsKt.emptyList();
        exponentFormat = new DecimalFormat("###E00");
    }

    @Override
    public String d(float value) {
        // The ###E00 pattern keeps exponents at multiples of three with at least two digits, e.g.
        // 12345 gives 12.345E03 and 0 gives 0E00.
        String formatted = exponentFormat.format(Float.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        if (formatted.contains("E-")) {
            // values below one are written out plainly with the first suffix
            formatted = new BigDecimal(Float.toString(value)).toPlainString() + "E00";
        }
        int lastDigit = Character.getNumericValue(formatted.charAt(formatted.length() - 1));
        int secondLastDigit = Character.getNumericValue(formatted.charAt(formatted.length() - 2));
        // every three exponent steps select the next suffix
        String suffix = suffixes.get(Integer.valueOf(secondLastDigit + StringUtils.empty(StringCompanionObject.INSTANCE) + lastDigit).intValue() / 3);
        Regex regex = new Regex("E[0-9][0-9]");
        // The whole exponent, e.g. E03, is replaced by a space and the suffix. The list needs an
        // entry at index exponent/3, here index 1, or get throws.
        String result = regex.replace(formatted, ' ' + suffix);
        int suffixLength = (' ' + suffix).length();
        regex = new Regex("[0-9]+\\.[a-z]");
        // drop the character in front of the suffix while the number part is too long
        while(result.length() - suffixLength > 5 || regex.matches(result)) {
            // Each pass drops the last character of the number part: 12.345 k has a six-character
            // number part, so one pass gives 12.34 k and the loop stops at five.
            String head = result.substring(0, result.length() - suffixLength - 1);
            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
            String tail = result.substring(result.length() - suffixLength);
            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
            result = head + tail;
        }

        return result;
    }

    public final void setSuffixes(List<String> suffix) {
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        suffixes = suffix;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
