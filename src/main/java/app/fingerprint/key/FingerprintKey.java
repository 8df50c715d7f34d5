package app.fingerprint.key;

import app.fingerprint.CryptoKeyType;

/**
 * The fingerprint key that keeps the password of one signing key.
 */
public final class FingerprintKey extends CryptoKeyType {

    public FingerprintKey(String keyId) {
        super("fingerprint_sign_key_" + keyId);
    }
}
