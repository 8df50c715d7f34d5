package app.resources;

import com.melrinia.mobile.R;

/**
 * Plural resource ids, read from R.
 */
public final class Plurals {
    public static final int days = R.plurals.days;
    public static final int fieldLength = R.plurals.fieldLength;
    public static final int months = R.plurals.months;
    public static final int years = R.plurals.years;
}
