package app.security;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Whether this device can log in and sign by fingerprint: it has a sensor and at least one enrolled
 * fingerprint. The sign-key password settings offer the fingerprint only then, and a changed PIN is set up
 * for the fingerprint again only then.
 */
public final class ApplicationState {

    public static final ApplicationState INSTANCE = new ApplicationState();

    private ApplicationState() {
    }

    public boolean isAuthorized(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
