package app.resources;

import android.content.Context;

/**
 * Reads strings from the app's resources for presenters and interactors, which hold no view.
 */
public class ResourceManager {
    private final Context context;

    public ResourceManager(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public String getFormattedString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}
