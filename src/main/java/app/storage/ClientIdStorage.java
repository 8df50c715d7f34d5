package app.storage;

import android.content.SharedPreferences;

/**
 * The messenger's client (user) id, kept once the device is registered with the messenger server.
 * get() returns null until an id is saved: the user is then not signed in to the messenger.
 */
public final class ClientIdStorage {
    private static final String KEY = "CLIENT_ID_KEY";
    private final SharedPreferences preferences;

    public ClientIdStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final Long get() {
        return preferences.contains(KEY) ? preferences.getLong(KEY, 0L) : null;
    }

    public final void save(long clientId) {
        preferences.edit().putLong(KEY, clientId).apply();
    }
}
