package app.secrets;

import android.content.SharedPreferences;
import android.util.Base64;

import app.prefs.PreferencesProvider;

/**
 * The passwords of signing keys as the fingerprint key encrypted them (app.fingerprint.FingerprintProcessor),
 * one entry per key id, kept as Base64 in the app's preferences.
 */
public final class EncryptedByFingerSignKeyStorage {

    private static final String PREFIX = "fingerprint_sign_key_password_";

    private final SharedPreferences preferences;

    public EncryptedByFingerSignKeyStorage(PreferencesProvider preferencesProvider) {
        this.preferences = preferencesProvider.getSharedPreferences();
    }

    public void writeBytes(String keyId, byte[] encryptedPassword) {
        preferences.edit().putString(PREFIX + keyId, Base64.encodeToString(encryptedPassword, Base64.NO_WRAP)).apply();
    }

    /** The stored bytes, or null when nothing is kept for keyId. */
    public byte[] getEncryptedPassword(String keyId) {
        String value = preferences.getString(PREFIX + keyId, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    public boolean hasEncryptedPassword(String keyId) {
        return preferences.contains(PREFIX + keyId);
    }

    /** Drops every stored password. */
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
