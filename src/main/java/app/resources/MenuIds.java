package app.resources;

import com.melrinia.mobile.R;

/**
 * Menu item ids, read from R.
 */
public final class MenuIds {
    public static final int action_print = R.id.action_print;
    public static final int action_secondary = R.id.action_secondary;
}
