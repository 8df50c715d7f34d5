package common;

import android.app.Activity;
import android.view.WindowManager;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows or hides a screen's progress bar; while it shows, the screen takes no touches.
 */
public final class ProgressHelper {
    public static final ProgressHelper INSTANCE = new ProgressHelper();

    private ProgressHelper() {
    }

    public static void setProgressVisible(Activity activity, ProgressBar progressBar, boolean visible) {
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            progressBar.setVisibility(View.GONE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
