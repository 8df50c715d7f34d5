/*
 * Sets a View's background drawable directly, with no comparison against the current background.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Universal bindings for View.
 */
public class ViewBindings {
    public static void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
