/*
 * Declares mostly synchronous key-store calls: void open, close and clear steps, int and boolean
 * getters, and one Single lookup by alias.
 */
package app.data.api;

import app.fingerprint.FingerprintAuthCallback;
import core.BaseApi;
import io.reactivex.Single;
import java.security.GeneralSecurityException;
import app.account.DeviceCredentialsAndToken;

public interface KeyStoreApi extends BaseApi {

    void openKeyStore();

    int getKeyCount();

    boolean isKeyValid();

    boolean isKeyStoreOpen();

    int getKeyVersion();

    Single<DeviceCredentialsAndToken> getKeyEntry(String keyAlias);

    /**
     * GeneralSecurityException is a checked exception, so every caller must catch or declare it.
     */
    void setKeyProtection(FingerprintAuthCallback useBiometric) throws GeneralSecurityException;

    void closeKeyStore();

    void clearKeyStore();
}
