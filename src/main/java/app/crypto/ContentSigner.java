package app.crypto;

import android.content.SharedPreferences;
import android.util.Base64;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.GenerateKeyService;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs what the device sends to the messenger server (the push id, the text of a received notification) with
 * the device's messenger private key, which GenerateKeyService keeps Base64 (PKCS#8) in the messenger's
 * preferences. The signature goes out as Base64 text.
 */
public final class ContentSigner {
    private final SharedPreferences preferences;

    public ContentSigner(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String sign(byte[] data) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(privateKey(preferences));
            signature.update(data);
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Не удалось подписать данные", e);
        }
    }

    /** The messenger private key kept by GenerateKeyService; the key pair is made before the messenger is used. */
    static PrivateKey privateKey(SharedPreferences preferences) throws GeneralSecurityException {
        String encoded = preferences.getString(GenerateKeyService.PRIVATE_KEY, null);
        if (encoded == null) {
            throw new IllegalStateException("Ключ мессенджера не создан");
        }
        byte[] key = Base64.decode(encoded, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
    }
}
