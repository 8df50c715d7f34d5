/*
 * Joins two strings with "; " when both are non-empty; otherwise returns the non-empty one, or the
 * first string if both are empty.
 */
package qr.payment.mapping;

public final class TextJoiner {

    public static final String join(String value, String value2) {
        return joinSkippingEmpty(value, value2);
    }

    private static final String joinSkippingEmpty(String value, String value2) {
        String value3;

        // Neither argument may be null.
        if (value.length() > 0 && value2.length() > 0) {
            value3 = value + "; " + value2;
        } else if (value2.length() > 0) {
            value3 = value2;
        } else {
            value3 = value;
        }

        return value3;
    }

}
