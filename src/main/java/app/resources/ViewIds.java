package app.resources;

import com.melrinia.mobile.R;

/**
 * View ids, read from R.
 */
public final class ViewIds {
    public static final int fragmentContainer = R.id.fragmentContainer;
}
