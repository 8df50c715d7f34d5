package app.resources;

import com.melrinia.mobile.R;

/**
 * Theme attribute ids, read from R.
 */
public final class ResourceIds1 {
    public static final int COLOR_PRIMARY = R.attr.colorPrimary;
    public static final int COLOR_SECONDARY = R.attr.colorSecondary;
}
