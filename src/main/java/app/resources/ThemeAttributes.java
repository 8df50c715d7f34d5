package app.resources;

import com.melrinia.mobile.R;

/**
 * Theme attribute ids, read from R.
 */
public final class ThemeAttributes {
    public static final int actionBackground = R.attr.actionBackground;
}
