/*
 * Reads and writes boolean and long values in the SharedPreferences obtained from
 * PreferencesProvider for the given context. Reads fall back to the caller's default when the key
 * is absent or the lookup throws, and writes go through an editor committed with apply().
 */
package app.autostart;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferencesProvider;

public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    private PrefsHelper() {
    }

    public static final boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // The try covers both resolving the preferences and reading the value. Any Exception here,
        // such as a value of another type stored under this key, therefore yields defaultValue.
        try {
            defaultValue = INSTANCE.preferences(context).getBoolean(key, defaultValue);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    private final SharedPreferences preferences(Context context) {
        return PreferencesProvider.get(context).getSharedPreferences();
    }

    public final void putBooleanPref(Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = preferences(context);
        // apply() updates the in-memory map at once, writes to disk in the background and returns
        // no success flag.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static final long getLongPref(Context context, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike getBooleanPref, this resolves the preferences outside the try, so a failure here
        // propagates to the caller instead of returning the default.
        SharedPreferences prefs = INSTANCE.preferences(context);
        try {
            defaultValue = prefs.getLong(key, defaultValue);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static final void putLongPref(Context context, String key, long value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = INSTANCE.preferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
