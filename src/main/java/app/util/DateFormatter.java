package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes dates, dd.MM.yyyy unless a pattern is given. The static forms with a mask and
 * a marker take Kotlin's default arguments: bit 2 of the mask stands for the pattern.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();
    public static final String DATE_PATTERN = "dd.MM.yyyy";

    private DateFormatter() {
    }

    public final Date currentDate() {
        return new Date();
    }

    /** Midnight of the current day. */
    public final Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public final String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The date that the text gives in the pattern, or null when it gives none. */
    public final Date parse(String text, String pattern) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String pattern(String pattern, int mask) {
        return (mask & 2) != 0 || pattern == null ? DATE_PATTERN : pattern;
    }

    public static String formatDate(DateFormatter formatter, Date date, String pattern, int mask, Object marker) {
        return formatter.format(date, pattern(pattern, mask));
    }

    public static Date parseDate(DateFormatter formatter, String text, String pattern, int mask, Object marker) {
        return formatter.parse(text, pattern(pattern, mask));
    }

    public static Date parse$default(DateFormatter formatter, String text, String pattern, int mask, Object marker) {
        return formatter.parse(text, pattern(pattern, mask));
    }
}
