package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The calendar day of a moment as a key ("20261215"): two dates fall on the same day exactly when
 * their keys are equal.
 */
public final class DayKeyFormatter {
    private DayKeyFormatter() {
    }

    public static String toDayKey(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
    }
}
