package app.cipher;

import app.crypto.PasswordCipher;
import app.prefs.PreferencesProvider;

/**
 * The cipher of the credentials kept in memory for the session: encrypted under a key derived from
 * the session's token with a salt of its own; clear() forgets the salt, so nothing saved before can
 * be opened again.
 */
public final class KeyCipher extends PasswordCipher {

    public KeyCipher(PreferencesProvider preferencesProvider) {
        super(preferencesProvider, "KEY_CIPHER_SALT");
    }

    public void clear() {
        forgetSalt();
    }
}
