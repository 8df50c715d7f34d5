package app.fingerprint;

import app.api.ApiError;

/**
 * What a fingerprint check reports to the screen that started it: it started, the sensor's help
 * or error text, a failure of the key behind it, or success with the data that the key released.
 */
public interface FingerprintAuthCallback {

    void onStart();

    void onHelp(String helpText);

    void onError(String reason);

    void onException(ApiError exception);

    void onSuccess(byte[] data);
}
