/*
 * Checks, writes and clears stored files by name, and stores an entry under an alias with a
 * fingerprint callback. That last call declares the checked GeneralSecurityException, so callers
 * must catch it or rethrow it.
 */
package app.data.api;

import core.BaseApi;
import app.fingerprint.FingerprintAuthCallback;

import java.security.GeneralSecurityException;

public interface SecureFileStore extends BaseApi {
    boolean exists(String fileName);

    void clear();

    void writeBytes(String fileName, byte[] data);

    void storeEncrypted(String alias, String task, FingerprintAuthCallback callback) throws GeneralSecurityException;
}
