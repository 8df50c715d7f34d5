/*
 * Resets and closes a session, and authenticates with a PIN. The outcome goes to a
 * FingerprintAuthCallback, since every method here returns void.
 */
package app.data.api;

import core.BaseApi;
import app.fingerprint.FingerprintAuthCallback;

public interface SessionManager extends BaseApi {
    void resetSession();

    void authenticate(String pin, FingerprintAuthCallback callback);

    void close();
}
