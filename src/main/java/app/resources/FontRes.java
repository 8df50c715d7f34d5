package app.resources;

import com.melrinia.mobile.R;

/**
 * Font resource ids, read from R.
 */
public final class FontRes {
    public static final int defaultFont = R.font.default_font;
    public static final int unreadFont = R.font.unread_font;
}
