package app.fingerprint;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import app.api.ApiError;
import com.melrinia.mobile.R;

/**
 * Runs a secret through a key that the fingerprint unlocks. Each call asks for the fingerprint, then applies
 * the key's AES/CTR stream to the data: applied to a secret it gives the bytes to store, applied to those it
 * gives the secret back. So encrypt (a signing key's password), authenticate and protect (the PIN) differ
 * only in what they expect of the key: encrypt makes the key anew, protect needs it to exist, authenticate
 * takes it or makes it. The outcome goes to the callback; cancel and close stop a running request.
 */
public final class FingerprintProcessor {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/CTR/NoPadding";
    /** One secret per key, so one counter start per key is enough. */
    private static final byte[] IV = new byte[16];
    /** FingerprintManager.FINGERPRINT_ERROR_CANCELED: the request was stopped here. */
    private static final int ERROR_CANCELED = 5;

    private final Context context;
    private CancellationSignal cancellationSignal;

    public FingerprintProcessor(Context context) {
        this.context = context;
    }

    /** Makes the key anew and runs the data through it. */
    public void encrypt(CryptoKeyType key, byte[] data, FingerprintAuthCallback callback) throws GeneralSecurityException {
        deleteKey(key);
        run(createKey(key), data, callback);
    }

    /** Runs the data through the key, which must exist. */
    public void protect(CryptoKeyType key, byte[] data, FingerprintAuthCallback callback) throws GeneralSecurityException {
        SecretKey secretKey = findKey(key);
        if (secretKey == null) {
            throw new GeneralSecurityException("No fingerprint key " + key.getAlias());
        }
        run(secretKey, data, callback);
    }

    /** Runs the data through the key, made first when there is none. A failing key store is thrown as is. */
    public void authenticate(CryptoKeyType key, byte[] data, FingerprintAuthCallback callback) {
        try {
            SecretKey secretKey = findKey(key);
            run(secretKey != null ? secretKey : createKey(key), data, callback);
        } catch (GeneralSecurityException e) {
            throw FingerprintProcessor.<RuntimeException>sneakyThrow(e);
        }
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    public void close() {
        cancel();
    }

    private void run(SecretKey secretKey, byte[] data, FingerprintAuthCallback callback) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(IV));
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (!manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            callback.onError(context.getString(R.string.set_fingerprint_unavailable));
            return;
        }
        cancel();
        CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        callback.onStart();
        manager.authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0, signal,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        if (errMsgId != ERROR_CANCELED) {
                            callback.onError(String.valueOf(errString));
                        }
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        callback.onHelp(String.valueOf(helpString));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onHelp(context.getString(R.string.fingerprint_not_recognized));
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        try {
                            callback.onSuccess(result.getCryptoObject().getCipher().doFinal(data));
                        } catch (GeneralSecurityException e) {
                            callback.onException(new ApiError(e.getMessage(), null, R.string.set_fingerprint_unavailable, e));
                        }
                    }
                }, null);
    }

    private static SecretKey findKey(CryptoKeyType key) throws GeneralSecurityException {
        KeyStore keyStore = loadKeyStore();
        return keyStore.containsAlias(key.getAlias()) ? (SecretKey) keyStore.getKey(key.getAlias(), null) : null;
    }

    private static void deleteKey(CryptoKeyType key) throws GeneralSecurityException {
        KeyStore keyStore = loadKeyStore();
        if (keyStore.containsAlias(key.getAlias())) {
            keyStore.deleteEntry(key.getAlias());
        }
    }

    private static SecretKey createKey(CryptoKeyType key) throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(key.getAlias(), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CTR)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .setUserAuthenticationRequired(true)
                .build());
        return generator.generateKey();
    }

    private static KeyStore loadKeyStore() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        try {
            keyStore.load(null);
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
        return keyStore;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
