package interactor;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import core.BaseApi;

/**
 * What the PIN setup asks of the device: whether log-in by fingerprint can be offered for the new
 * PIN, which needs a sensor and an enrolled finger.
 */
public final class PinSetInteractor implements BaseApi {

    private final FingerprintManagerCompat fingerprintManager;

    public PinSetInteractor(Context context) {
        this.fingerprintManager = FingerprintManagerCompat.from(context);
    }

    public boolean isActive() {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }
}
