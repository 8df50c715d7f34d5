package app.crypto;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.prefs.PreferencesProvider;

/**
 * AES encryption of small secrets. Built with a PreferencesProvider it encrypts under a key derived
 * from a PIN (PBKDF2 with a random salt kept in the preferences); built without one it encrypts under
 * a random key that lives only in this instance. The PIN form is AES-CTR without authentication: a
 * wrong PIN decrypts to other bytes, which the caller tells from the right ones by a marker it added.
 * Encrypted data is the 16-byte IV followed by the cipher text.
 */
public class PasswordCipher {

    private static final String TRANSFORMATION = "AES/CTR/NoPadding";
    private static final int ITERATIONS = 10000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SharedPreferences preferences;
    private final String saltKey;
    private final SecretKey memoryKey;

    public PasswordCipher(PreferencesProvider preferencesProvider) {
        this(preferencesProvider, "PASSWORD_CIPHER_SALT");
    }

    protected PasswordCipher(PreferencesProvider preferencesProvider, String saltKey) {
        this.preferences = preferencesProvider.getSharedPreferences();
        this.saltKey = saltKey;
        this.memoryKey = null;
    }

    public PasswordCipher() {
        this.preferences = null;
        this.saltKey = null;
        this.memoryKey = new SecretKeySpec(randomBytes(32), "AES");
    }

    public final byte[] encrypt(char[] pin, byte[] data) {
        return run(Cipher.ENCRYPT_MODE, keyFromPin(pin), data);
    }

    public final byte[] decrypt(char[] pin, byte[] data) {
        return run(Cipher.DECRYPT_MODE, keyFromPin(pin), data);
    }

    public final byte[] encrypt(byte[] data) {
        return run(Cipher.ENCRYPT_MODE, memoryKey, data);
    }

    public final byte[] decrypt(byte[] data) {
        return run(Cipher.DECRYPT_MODE, memoryKey, data);
    }

    /** Forgets the salt: what was encrypted under it can no longer be opened. */
    protected final void forgetSalt() {
        preferences.edit().remove(saltKey).apply();
    }

    private SecretKey keyFromPin(char[] pin) {
        try {
            PBEKeySpec spec = new PBEKeySpec(pin, salt(), ITERATIONS, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            spec.clearPassword();
            return new SecretKeySpec(key, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] salt() {
        String stored = preferences.getString(saltKey, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] salt = randomBytes(16);
        preferences.edit().putString(saltKey, Base64.encodeToString(salt, Base64.NO_WRAP)).apply();
        return salt;
    }

    private static byte[] run(int mode, SecretKey key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] iv = randomBytes(16);
                cipher.init(mode, key, new IvParameterSpec(iv));
                byte[] body = cipher.doFinal(data);
                byte[] out = new byte[iv.length + body.length];
                System.arraycopy(iv, 0, out, 0, iv.length);
                System.arraycopy(body, 0, out, iv.length, body.length);
                return out;
            }
            cipher.init(mode, key, new IvParameterSpec(data, 0, 16));
            return cipher.doFinal(data, 16, data.length - 16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
