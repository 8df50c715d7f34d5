package app.util;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints toolbar icons.
 */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
        }
    }
}
