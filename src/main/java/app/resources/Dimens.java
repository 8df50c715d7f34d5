package app.resources;

import com.melrinia.mobile.R;

/**
 * Dimension resource ids, read from R.
 */
public final class Dimens {
    public static final int iconPadding = R.dimen.iconPadding;
    public static final int margin_end = R.dimen.margin_end;
}
