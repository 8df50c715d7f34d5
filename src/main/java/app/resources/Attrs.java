package app.resources;

import com.melrinia.mobile.R;

/**
 * Theme attribute ids, read from R.
 */
public final class Attrs {
    public static final int color_status_default = R.attr.color_status_default;
    public static final int color_status_executed = R.attr.color_status_executed;
    public static final int color_status_rejected = R.attr.color_status_rejected;
}
