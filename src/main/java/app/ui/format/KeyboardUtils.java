package app.ui.format;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;

/**
 * Screen helpers shared by the screens: dp to pixels, the soft keyboard, the status bar's colour and icons,
 * and the secure-window flag. Java reaches it through INSTANCE, Kotlin through the static members.
 */
public final class KeyboardUtils {
    public static final KeyboardUtils INSTANCE = new KeyboardUtils();

    private KeyboardUtils() {
    }

    public final int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Hides the soft keyboard from the activity's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        hideFrom(activity, focused != null ? focused : activity.getWindow().getDecorView());
    }

    /** Hides the soft keyboard when the context is an activity. */
    public static void hide(Context context) {
        if (context instanceof Activity) {
            hideKeyboard((Activity) context);
        }
    }

    private static void hideFrom(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** FLAG_SECURE on (no screenshots) unless screenshots are allowed. */
    public static void setWindowSecure(Activity activity, boolean screenshotsAllowed) {
        if (screenshotsAllowed) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Gives the content view the width of the given view, once: a width already equal stays as it is. */
    public static void adjustToParent(View content, View parent) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int width = parent.getWidth();
        if (params == null || width <= 0 || params.width == width) {
            return;
        }
        params.width = width;
        content.setLayoutParams(params);
    }

    public final void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    /** Paints the status bar with a colour resource. */
    public final void setStatusBarColor(Context context, Window window, int colorRes) {
        window.setStatusBarColor(ContextCompat.getColor(context, colorRes));
    }

    public final void applyWindowColor(Context context, Window window, int colorRes) {
        setStatusBarColor(context, window, colorRes);
    }

    public final void applyStatusBar(Context context, Window window, int colorRes) {
        setStatusBarColor(context, window, colorRes);
    }

    /** Dark status bar icons when light is true. */
    public final void setLightStatusBar(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    /** Status bar icons as close as the system allows to iconColor: dark icons for a dark colour. */
    public final void applySystemBarIcons(Window window, int iconColor) {
        setLightStatusBar(window, ColorUtils.calculateLuminance(iconColor) < 0.5);
    }

    public final void applyStatusBarStyle(Window window, int iconColor) {
        applySystemBarIcons(window, iconColor);
    }

    /** Applies a status bar style: its android:statusBarColor and android:windowLightStatusBar. */
    public final void applyStatusBarTheme(Context context, Window window, int styleRes) {
        TypedArray values = context.obtainStyledAttributes(styleRes,
                new int[]{android.R.attr.statusBarColor, android.R.attr.windowLightStatusBar});
        try {
            window.setStatusBarColor(values.getColor(0, window.getStatusBarColor()));
            setLightStatusBar(window, values.getBoolean(1, false));
        } finally {
            values.recycle();
        }
    }
}
