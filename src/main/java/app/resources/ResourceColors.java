package app.resources;

import com.melrinia.mobile.R;

/**
 * Colour resource ids, read from R.
 */
public final class ResourceColors {
    public static final int warningColor = R.color.warningColor;
}
