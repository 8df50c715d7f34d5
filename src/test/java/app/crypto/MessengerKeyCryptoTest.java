package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.GenerateKeyService;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The messenger's key pair as GenerateKeyService keeps it signs the push id and opens encrypted texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessengerKeyCryptoTest {

    @Test
    public void signsAndDecryptsWithTheStoredPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("vsk", Context.MODE_PRIVATE);
        preferences.edit().putString(GenerateKeyService.PRIVATE_KEY,
                Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP)).commit();

        byte[] pushId = "push-42".getBytes(StandardCharsets.UTF_8);
        String signed = new ContentSigner(preferences).sign(pushId);
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(pair.getPublic());
        verifier.update(pushId);
        assertTrue(verifier.verify(Base64.decode(signed, Base64.NO_WRAP)));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        String encrypted = Base64.encodeToString(cipher.doFinal("Платёж исполнен".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        assertEquals("Платёж исполнен", new ContentDecryptor(preferences).decrypt(encrypted));
    }

    @Test
    public void failsWithoutAKeyPair() {
        SharedPreferences empty = RuntimeEnvironment.getApplication().getSharedPreferences("none", Context.MODE_PRIVATE);
        assertThrows(IllegalStateException.class, () -> new ContentSigner(empty).sign(new byte[] {1}));
    }
}
