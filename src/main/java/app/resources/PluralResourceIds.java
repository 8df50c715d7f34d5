package app.resources;

import com.melrinia.mobile.R;

/**
 * Plural resource ids, read from R.
 */
public final class PluralResourceIds {
    public static final int DAY = R.plurals.DAY;
    public static final int MONTH = R.plurals.MONTH;
    public static final int YEAR = R.plurals.YEAR;
}
