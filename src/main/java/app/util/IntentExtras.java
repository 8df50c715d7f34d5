package app.util;

import android.content.Intent;

/**
 * Reads string extras of an intent.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The string extra under key, or null when the intent or the extra is missing. */
    public static String getExtra(Intent intent, String key) {
        return intent != null ? intent.getStringExtra(key) : null;
    }

    public static String getStringExtra(Intent intent, String key) {
        return getExtra(intent, key);
    }

    /** The string extra under key; throws IllegalStateException when there is none. */
    public static String requireString(Intent intent, String key) {
        String value = getExtra(intent, key);
        if (value == null) {
            throw new IllegalStateException("Intent extra " + key + " is missing");
        }
        return value;
    }
}
