package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date arithmetic and formatting. Dates go to the bank and to the screen as dd.MM.yyyy unless a
 * pattern is given. The forms with a mask and a marker take Kotlin's default arguments: bit 1
 * of the mask stands for the pattern.
 */
public final class DateUtils {
    public static final String DATE_PATTERN = "dd.MM.yyyy";

    private DateUtils() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(Date date, String pattern, int mask, Object marker) {
        return format(date, (mask & 1) != 0 ? DATE_PATTERN : pattern);
    }

    public static String format$default(Date date, String pattern, int mask, Object marker) {
        return format(date, pattern, mask, marker);
    }

    public static String formatDate(Date date) {
        return format(date, DATE_PATTERN);
    }

    public static String formatDate(Date date, String pattern, int mask, Object marker) {
        return format(date, pattern, mask, marker);
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The month counts from 0, as in Calendar and DatePicker. Mask bits 8, 16, 32 and 64 leave the
     * hour, minute, second and millisecond at 0.
     */
    public static Date createDate(int year, int month, int day, int hour, int minute, int second, int millis, int mask, Object marker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day,
                (mask & 8) != 0 ? 0 : hour,
                (mask & 16) != 0 ? 0 : minute,
                (mask & 32) != 0 ? 0 : second);
        calendar.set(Calendar.MILLISECOND, (mask & 64) != 0 ? 0 : millis);
        return calendar.getTime();
    }

    public static Date createDate$default(int year, int month, int day, int hour, int minute, int second, int millis, int mask, Object marker) {
        return createDate(year, month, day, hour, minute, second, millis, mask, marker);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date plusDays(Date date, int days) {
        return addDays(date, days);
    }

    public static Date plusMillis(Date date, int millis) {
        return new Date(date.getTime() + millis);
    }

    /** Midnight of the date's day. */
    public static Date startOfDay(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date truncateTime(Date date) {
        return startOfDay(date);
    }

    /** Midnight of the date's day; callers pass 1, the one unit that they use. */
    public static Date startOf(Date date, int unit) {
        return startOfDay(date);
    }

    public static Date addMonths(Date date, int months) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    public static Date addYears(Date date, int years) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    public static Date plusMonths(Date date, int months) {
        return addMonths(date, months);
    }

    public static Date plusYears(Date date, int years) {
        return addYears(date, years);
    }

    /** The last millisecond of the date's day. */
    public static Date endOfDay(Date date) {
        return new Date(addDays(startOfDay(date), 1).getTime() - 1);
    }

    public static String formatDefault(Date date, String pattern, int mask, Object marker) {
        return format(date, pattern, mask, marker);
    }

    public static boolean isCurrentYear(Date date) {
        return toCalendar(date).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean isSameDayOfMonth(Date first, Date second) {
        return toCalendar(first).get(Calendar.DAY_OF_MONTH) == toCalendar(second).get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameMonth(Date first, Date second) {
        return toCalendar(first).get(Calendar.MONTH) == toCalendar(second).get(Calendar.MONTH);
    }

    /** The date that the text gives as dd.MM.yyyy, or null. */
    public static Date parseDate(String text) {
        return StringUtils.parseDate(text, DATE_PATTERN);
    }

    public static Date toDate(String text, String pattern, int mask, Object marker) {
        return StringUtils.parseDate(text, pattern, mask, marker);
    }
}
