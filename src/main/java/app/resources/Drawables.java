package app.resources;

import com.melrinia.mobile.R;

/**
 * Drawable resource ids, read from R.
 */
public final class Drawables {
    public static final int ic_arrow_back = R.drawable.ic_arrow_back;
    public static final int ic_navigation = R.drawable.ic_navigation;
    public static final int qr_scanner_frame = R.drawable.qr_scanner_frame;
}
