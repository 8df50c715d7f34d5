/*
 * Holds one set of device credentials in memory, encrypted by a KeyCipher under a caller-supplied
 * char array, and writes nothing to storage itself. save joins the internal id and password with
 * "|||", encodes the text as UTF-8 and keeps only the ciphertext. load decrypts with the given
 * array and splits the text back into the two fields. clear zeroes and drops the ciphertext and
 * clears the cipher, so load returns null until save runs again.
 */
package app.credentials.store;

import app.account.DeviceCredentials;
import app.cipher.KeyCipher;
import app.prefs.PreferencesProvider;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CredentialStore {

    public static final Companion Companion = new Companion();
    private final KeyCipher cipher;
    /**
     * Null until save runs, and again after clear.
     */
    private byte[] encryptedCredentials;

    public CredentialStore(final PreferencesProvider preferencesProvider) {
        this.cipher = new KeyCipher(preferencesProvider);
    }

    public final void clear() {
        final byte[] encryptedCredentials = this.encryptedCredentials;
        if (encryptedCredentials != null) {
            // wipe the encrypted bytes before dropping the reference
            ArraysKt.fill(encryptedCredentials, (byte)0, 0, encryptedCredentials.length);
        }
        this.encryptedCredentials = null;
        this.cipher.clear();
    }

    public final DeviceCredentials load(final char[] array) {
        final byte[] encryptedCredentials = this.encryptedCredentials;
        if (encryptedCredentials == null) {
            // Nothing saved yet, or cleared, so no decryption is attempted.
            return null;
        }
        // stored as "<internal id>|||<password>"
        final List split = StringsKt.split(new String(this.cipher.decrypt(array, encryptedCredentials), Charsets.UTF_8), new String[] { "|||" }, false, 0);
        // Index 0 is the internal id and index 1 the password, matching the join order in save.
        return new DeviceCredentials((String)split.get(0), (String)split.get(1));
    }

    public final void save(final char[] array, final DeviceCredentials deviceCredentials) {
        final String string = deviceCredentials.getInternalId() + "|||" + deviceCredentials.getPassword();
        final KeyCipher cipher = this.cipher;
        final byte[] bytes = string.getBytes(Charsets.UTF_8);
        this.encryptedCredentials = cipher.encrypt(array, bytes);
    }

    public static final class Companion
    {
        private Companion() {
        }
    }
}
