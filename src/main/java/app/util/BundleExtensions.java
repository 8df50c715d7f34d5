package app.util;

import android.os.Bundle;

/**
 * Bundle helpers.
 */
public final class BundleExtensions {
    private BundleExtensions() {
    }

    /** The flag under the key; false when the bundle is null or lacks it. */
    public static boolean getBoolean(Bundle bundle, String key) {
        return bundle != null && bundle.getBoolean(key, false);
    }
}
