package app.secrets;

import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

/**
 * The internal id of the device's last binding, kept after a log-out so that the next binding
 * request can name it; cleared once a new PIN is stored.
 */
public final class PreviousInternalIdStorage {

    private static final String KEY = "PREVIOUS_INTERNAL_ID_KEY";

    private final PreferencesProvider preferencesProvider;

    public PreviousInternalIdStorage(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    private SharedPreferences preferences() {
        return preferencesProvider.getSharedPreferences();
    }

    /** Null when there is none. */
    public String get() {
        return preferences().getString(KEY, null);
    }

    public void save(String internalId) {
        preferences().edit().putString(KEY, internalId).apply();
    }

    public void clear() {
        preferences().edit().remove(KEY).apply();
    }
}
