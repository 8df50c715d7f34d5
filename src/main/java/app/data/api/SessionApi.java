/*
 * Declares mostly synchronous session calls: void start, stop, clear and key setting, int and
 * boolean getters, and one Completable send.
 */
package app.data.api;

import app.fingerprint.FingerprintAuthCallback;
import core.BaseApi;
import io.reactivex.Completable;

public interface SessionApi extends BaseApi {
    void clearSession();

    int getSessionCount();

    int getSessionState();

    boolean isSessionActive();

    void setSessionKey(FingerprintAuthCallback pin);

    Completable sendMessage(String message);

    void startSession();

    void stopSession();
}
