package app.resources;

import com.melrinia.mobile.R;

/**
 * Drawable resource ids, read from R.
 */
public final class DrawableIds {
    public static final int navigationIcon = R.drawable.navigation_icon;
}
