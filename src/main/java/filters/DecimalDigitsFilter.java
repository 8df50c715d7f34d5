package filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Accepts an edit only if the resulting text is a number with at most intDigits digits before the separator ('.' or
 * ',') and at most fractionDigits after it.
 */
public final class DecimalDigitsFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsFilter(int intDigits, int fractionDigits) {
        this.pattern = Pattern.compile("\\d{0," + Math.max(intDigits, 0) + "}([.,]\\d{0," + fractionDigits + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
