package app.resources;

import com.melrinia.mobile.R;

/**
 * Plural resource ids, read from R.
 */
public final class PluralIds {
    public static final int DAYS = R.plurals.DAYS;
    public static final int MONTHS = R.plurals.MONTHS;
    public static final int YEARS = R.plurals.YEARS;
    public static final int daysLeft = R.plurals.daysLeft;
    public static final int letters_dialog_button = R.plurals.letters_dialog_button;
    public static final int letters_dialog_message = R.plurals.letters_dialog_message;
}
