/*
 * Builds a two-layer drawable filled with one color, and applies window styling. The styling
 * colors the status and navigation bars from a fixed color resource and sets the window
 * background.
 */
package app.autostart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Window;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import app.resources.Defaults;

public final class StatusBarStyler {
    public static final StatusBarStyler INSTANCE = new StatusBarStyler();

    private StatusBarStyler() {
    }

    public final LayerDrawable makeLayerDrawable(Context context, int statusBarBackground) {
        Intrinsics.checkNotNullParameter(context, "context");
        GradientDrawable statusBarDrawable = new GradientDrawable();
        statusBarDrawable.setShape(0);
        statusBarDrawable.setColor(statusBarBackground);
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setColor(statusBarBackground);
        InsetDrawable drawable = new InsetDrawable(statusBarDrawable, 0, 0, 0, 0);
        // LayerDrawable draws its array in order, so the plain background layer is painted over
        // the zero-inset layer. Both layers carry statusBarBackground.
        return new LayerDrawable(new Drawable[]{drawable, background});
    }

    public final void applyWindowStyle(FragmentActivity activity, Drawable drawable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Window window = activity.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Integer.MIN_VALUE);
        // Both bars take Defaults.STATUS_BAR_COLOR whatever drawable is passed in; the drawable
        // only becomes the window background.
        window.setStatusBarColor(ContextCompat.getColor(activity, Defaults.STATUS_BAR_COLOR));
        window.setNavigationBarColor(ContextCompat.getColor(activity, Defaults.STATUS_BAR_COLOR));
        window.setBackgroundDrawable(drawable);
    }
}
