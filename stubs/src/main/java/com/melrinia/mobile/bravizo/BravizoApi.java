// Stand-in: the signing-token (USB crypto token) SDK. The token is a device that this machine does not have, so
// this stand-in behaves as the SDK does with a token attached to the host's USB port (under Robolectric, a device
// that ShadowUsbManager lists): the token holds one key, made when the stand-in starts (an EC P-256 key pair), and
// is opened by its password (PASSWORD); sign signs the document's hash with that key for real. The bank stand-in
// knows the key (its id and public key) as the client's. With no USB device attached, every call that takes the
// context fails with "token not connected", and so does sign, asking the context that the token was opened in.
package com.melrinia.mobile.bravizo;

import android.content.Context;
import android.hardware.usb.UsbManager;

import app.errors.CodedException;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Set;

public final class BravizoApi {
    /** The codes the SDK reports: no token attached, the token's password not given yet, a wrong password. */
    public static final int TOKEN_NOT_CONNECTED = 1;
    public static final int PASSWORD_REQUIRED = 5;
    public static final int WRONG_PASSWORD = 11;
    /** The attached token's password, its key's id (a number, as the bank's key ids) and name. */
    public static final String PASSWORD = "24682468";
    public static final String KEY_ID = "7001";
    public static final String KEY_ALIAS = "USB-ключ client";
    /** The token's one key, made when the stand-in starts. */
    private static final KeyPair KEY = makeKey();

    /** Whether the token was opened with its password in this session. */
    private volatile boolean open;
    /** The context that the token was opened in: sign, which is given none, asks it whether the token is still attached. */
    private volatile Context context;

    /** The public half of the token's key, as the bank registered it for the client. */
    public static PublicKey publicKey() {
        return KEY.getPublic();
    }

    public Set<BravizoKey> getKeys() {
        return open ? Set.of(new BravizoKey(KEY_ID, KEY_ALIAS)) : Collections.emptySet();
    }

    public void checkPassword(Context context, BravizoCallback callback) {
        if (!attached(context)) {
            callback.onError(notConnected());
        } else if (!open) {
            callback.onError(new CodedException(PASSWORD_REQUIRED, "Введите пароль токена"));
        } else {
            callback.onSuccess();
        }
    }

    public void setPassword(Context context, char[] password, BravizoCallback callback) {
        if (!attached(context)) {
            callback.onError(notConnected());
        } else if (!PASSWORD.equals(new String(password))) {
            callback.onError(wrongPassword());
        } else {
            open = true;
            this.context = context.getApplicationContext();
            callback.onSuccess();
        }
    }

    /** Signs the hash with the key; the SDK reports a failure as a CodedException, undeclared (Kotlin). */
    public byte[] sign(byte[] hash, String keyId, char[] password) {
        if (context == null || !attached(context)) {
            throw BravizoApi.<RuntimeException>sneaky(notConnected());
        }
        if (!KEY_ID.equals(keyId)) {
            throw BravizoApi.<RuntimeException>sneaky(new CodedException(4, "Ключ не найден на токене"));
        }
        if (!PASSWORD.equals(new String(password))) {
            throw BravizoApi.<RuntimeException>sneaky(wrongPassword());
        }
        try {
            Signature signature = Signature.getInstance("NONEwithECDSA");
            signature.initSign(KEY.getPrivate());
            signature.update(hash);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean attached(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return manager != null && !manager.getDeviceList().isEmpty();
    }

    private static CodedException notConnected() {
        return new CodedException(TOKEN_NOT_CONNECTED, "Токен подписи не подключён");
    }

    private static CodedException wrongPassword() {
        return new CodedException(WRONG_PASSWORD, "Неверный пароль токена");
    }

    private static KeyPair makeKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
