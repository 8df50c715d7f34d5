package secrets;

import app.prefs.PreferencesProvider;

/**
 * Flags of the app kept outside the session (they outlive a log-out): whether the data of the app's older
 * version has been cleared.
 */
public final class PublicStorage {

    private static final String OLD_DATA_CLEARED_KEY = "OLD_DATA_CLEARED_KEY";

    private final PreferencesProvider preferencesProvider;

    public PublicStorage(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public boolean isOldDataCleared() {
        return preferencesProvider.getSharedPreferences().getBoolean(OLD_DATA_CLEARED_KEY, false);
    }

    public void setOldDataCleared(boolean cleared) {
        preferencesProvider.getSharedPreferences().edit().putBoolean(OLD_DATA_CLEARED_KEY, cleared).apply();
    }
}
