package app.util;

import java.math.BigDecimal;

/**
 * Whether a text is a number (an optional sign, digits and at most one decimal point).
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        if (text.indexOf('e') >= 0 || text.indexOf('E') >= 0) {
            return false;
        }
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNumber(String text) {
        return isNumeric(text);
    }
}
