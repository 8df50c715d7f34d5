package app.resources;

import com.melrinia.mobile.R;

/**
 * Theme attribute ids that give a chip its style, read from R.
 */
public final class ChipStyles {
    public static final int a = R.attr.chipStyle;
}
