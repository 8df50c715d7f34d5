package app.secrets;

import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

/**
 * The passwords of signing keys kept across sessions (the "ask once" password policy), one entry per key id,
 * in the app's private preferences. The per-session passwords are PasswordStore's; the fingerprint-encrypted
 * ones EncryptedByFingerSignKeyStorage's.
 */
public final class LongTermPasswordSignKeyStorage {

    private static final String PREFIX = "long_term_sign_key_password_";

    private final SharedPreferences preferences;

    public LongTermPasswordSignKeyStorage(PreferencesProvider preferencesProvider) {
        this.preferences = preferencesProvider.getSharedPreferences();
    }

    public boolean hasPassword(String keyId) {
        return preferences.contains(PREFIX + keyId);
    }

    /** The kept password, or null when none is kept for keyId. */
    public String getPassword(String keyId) {
        return preferences.getString(PREFIX + keyId, null);
    }

    public void putPassword(String keyId, String password) {
        preferences.edit().putString(PREFIX + keyId, password).apply();
    }

    public void removePassword(String keyId) {
        preferences.edit().remove(PREFIX + keyId).apply();
    }

    /** Forgets every kept password (the policy changed or the session's user left). */
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
