/*
 * Persists device credentials in SharedPreferences, encrypted with a PasswordCipher keyed by a pin
 * string. save encrypts the internal id and the password separately, each behind its own fixed
 * marker prefix, and stores each as Base64 under its own preference key. load reverses both steps
 * with the same pin. A decrypted value without its marker is taken as a wrong pin and raises
 * DecryptionException. hasCredentials only checks that both keys hold non-empty text, and clear
 * removes both keys.
 */
package app.credentials.store;

import android.content.SharedPreferences;
import android.util.Base64;
import app.account.DeviceCredentials;
import app.crypto.DecryptionException;
import app.crypto.PasswordCipher;
import app.prefs.PreferencesProvider;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PinCredentialStore {

    public static final Companion Companion = new Companion();
    private final PasswordCipher cipher2;
    private final SharedPreferences preferences;

    public PinCredentialStore(final PreferencesProvider preferencesProvider) {
        this.preferences = preferencesProvider.getSharedPreferences();
        this.cipher2 = new PasswordCipher(preferencesProvider);
    }

    /**
     * Reads the stored internal id: throws IllegalStateException when the key is absent, otherwise
     * Base64-decodes it, decrypts it with the pin as chars and strips the marker that saveUsername
     * prepended.
     */
    private final String decryptUsername(final String s) throws DecryptionException {
        String string;
        // A missing key means save never ran or clear removed it, and hasCredentials lets callers
        // check this first.
        if ((string = this.preferences.getString("dkA8fZlC6XBmFzE1lCoUfNsp", (String)null)) == null) {
            final String string2 = "InternalId равен null".toString();
            throw new IllegalStateException(string2);
        }
        final byte[] decode = Base64.decode(string, 0);
        final PasswordCipher cipher2 = this.cipher2;
        final char[] charArray = s.toCharArray();
        final String string3 = new String(cipher2.decrypt(charArray, decode), Charsets.UTF_8);
        // a missing marker means the pin was wrong
        if (!StringsKt.contains(string3, "0t1m84eLIKJlTKXvBpaE9kcc", false)) {
            throw new DecryptionException();
        }
        // removePrefix strips the marker only when it sits at the very start, which is where
        // saveUsername puts it.
        return StringsKt.removePrefix(string3, "0t1m84eLIKJlTKXvBpaE9kcc");
    }

    /**
     * Same steps as decryptUsername, using the password's key and marker.
     */
    private final String decryptPassword(final String s) throws DecryptionException {
        String string;
        if ((string = this.preferences.getString("cPe8dMR28bdBleGuKgbKCftO", (String)null)) == null) {
            final String string2 = "DevicePassword равен null".toString();
            throw new IllegalStateException(string2);
        }
        final byte[] decode = Base64.decode(string, 0);
        final PasswordCipher cipher2 = this.cipher2;
        final char[] charArray = s.toCharArray();
        final String string3 = new String(cipher2.decrypt(charArray, decode), Charsets.UTF_8);
        // a missing marker means the pin was wrong
        if (!StringsKt.contains(string3, "XqZMtVlq1ssZyxXkKStTOFVw", false)) {
            throw new DecryptionException();
        }
        return StringsKt.removePrefix(string3, "XqZMtVlq1ssZyxXkKStTOFVw");
    }

    /**
     * Prepends the marker so decryptUsername can recognise a correct decryption, then writes the
     * Base64 ciphertext with apply, which updates memory at once and writes to disk
     * asynchronously.
     */
    private final void saveUsername(final String str, final String str2) {
        final String string = "0t1m84eLIKJlTKXvBpaE9kcc" + str;
        final PasswordCipher cipher2 = this.cipher2;
        final char[] charArray = str2.toCharArray();
        final Charset charset = Charsets.UTF_8;
        final byte[] bytes = string.getBytes(charset);
        final byte[] encryptedValue = cipher2.encrypt(charArray, bytes);
        this.preferences.edit().putString("dkA8fZlC6XBmFzE1lCoUfNsp", Base64.encodeToString(encryptedValue, 0)).apply();
    }

    /**
     * Same steps as saveUsername, using the password's key and marker.
     */
    private final void savePassword(final String str, final String str2) {
        final String string = "XqZMtVlq1ssZyxXkKStTOFVw" + str;
        final PasswordCipher cipher2 = this.cipher2;
        final char[] charArray = str2.toCharArray();
        final Charset charset = Charsets.UTF_8;
        final byte[] bytes = string.getBytes(charset);
        final byte[] encryptedValue = cipher2.encrypt(charArray, bytes);
        this.preferences.edit().putString("cPe8dMR28bdBleGuKgbKCftO", Base64.encodeToString(encryptedValue, 0)).apply();
    }

    public final void clear() {
        // Both removals go into one editor, so they are applied together.
        this.preferences.edit().remove("dkA8fZlC6XBmFzE1lCoUfNsp").remove("cPe8dMR28bdBleGuKgbKCftO").apply();
    }

    public final DeviceCredentials load(final String s) throws DecryptionException {
        // The username is decrypted first, so a missing username marker stops load before the
        // password is read, and either missing key throws IllegalStateException.
        return new DeviceCredentials(this.decryptUsername(s), this.decryptPassword(s));
    }

    public final boolean hasCredentials() {
        final String string = this.preferences.getString("dkA8fZlC6XBmFzE1lCoUfNsp", (String)null);
        boolean empty = false;
        // An empty string counts the same as a missing key.
        if (string == null || string.length() == 0) {
            empty = true;
        }
        if (!empty) {
            final String string2 = this.preferences.getString("cPe8dMR28bdBleGuKgbKCftO", (String)null);
            if (string2 == null || string2.length() == 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final void save(final String s, final DeviceCredentials deviceCredentials) {
        // The pin s keys both values, and each value is written by its own edit rather than one
        // shared edit.
        this.saveUsername(deviceCredentials.getInternalId(), s);
        this.savePassword(deviceCredentials.getPassword(), s);
    }

    public static final class Companion
    {
        private Companion() {
        }
    }
}
