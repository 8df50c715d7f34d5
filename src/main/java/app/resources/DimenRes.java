package app.resources;

import com.melrinia.mobile.R;

/**
 * Dimension resource ids, read from R.
 */
public final class DimenRes {
    public static final int ICON_SIZE = R.dimen.ICON_SIZE;
}
