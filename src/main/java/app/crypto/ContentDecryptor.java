package app.crypto;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Opens the encrypted texts of messenger notifications: the server encrypts them (RSA) with the public key the
 * device registered, and sends them Base64; the device's private key from the messenger's preferences
 * (GenerateKeyService) decrypts them to UTF-8 text.
 */
public final class ContentDecryptor {
    private final SharedPreferences preferences;

    public ContentDecryptor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, ContentSigner.privateKey(preferences));
            byte[] plain = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Не удалось расшифровать уведомление", e);
        }
    }
}
