package userdata;

import app.prefs.PreferencesProvider;

/**
 * The login of the user who bound this device, stored with the PIN.
 */
public final class UserStorage {

    private static final String KEY = "USER_KEY";

    private final PreferencesProvider preferencesProvider;

    public UserStorage(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public void setUser(String user) {
        preferencesProvider.getSharedPreferences().edit().putString(KEY, user).apply();
    }
}
