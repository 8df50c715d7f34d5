package app.prefs;

import android.content.SharedPreferences;

/**
 * Supplies the SharedPreferences instance that callers read and write through.
 */
public interface PreferencesProvider {
    SharedPreferences getSharedPreferences();
}
