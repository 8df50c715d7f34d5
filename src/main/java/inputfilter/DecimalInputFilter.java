package inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps a number typed in a text field within so many digits before and after the decimal separator
 * (a point or a comma, at most one).
 */
public final class DecimalInputFilter implements InputFilter {
    private final int integerDigits;
    private final int fractionDigits;

    public DecimalInputFilter(int integerDigits, int fractionDigits) {
        this.integerDigits = integerDigits;
        this.fractionDigits = fractionDigits;
    }

    /** Bit 1 of the mask leaves the integer part unlimited. */
    public DecimalInputFilter(int integerDigits, int fractionDigits, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.MAX_VALUE : integerDigits, fractionDigits);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int separator = -1;
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c == '.' || c == ',') {
                if (separator >= 0 || fractionDigits == 0) {
                    return "";
                }
                separator = i;
            } else if (!Character.isDigit(c)) {
                return "";
            }
        }
        int integerLength = separator >= 0 ? separator : result.length();
        int fractionLength = separator >= 0 ? result.length() - separator - 1 : 0;
        return integerLength > integerDigits || fractionLength > fractionDigits ? "" : null;
    }
}
