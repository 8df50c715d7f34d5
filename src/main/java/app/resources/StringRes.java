package app.resources;

import com.melrinia.mobile.R;

/**
 * String resource ids, read from R.
 */
public final class StringRes {
    public static final int confirmDialogMessage = R.string.confirmDialogMessage;
    public static final int confirmDialogNegative = R.string.confirmDialogNegative;
    public static final int confirmDialogPositive = R.string.confirmDialogPositive;
    public static final int confirmDialogTitle = R.string.confirmDialogTitle;
    public static final int date_range_invalid = R.string.date_range_invalid;
    public static final int documentTitleFormat = R.string.documentTitleFormat;
    public static final int fingerprintPasswordResult = R.string.fingerprintPasswordResult;
    public static final int signKeyNotSelected = R.string.signKeyNotSelected;
}
