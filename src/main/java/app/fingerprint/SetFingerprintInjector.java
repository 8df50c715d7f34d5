/*
 * Assigns a given presenter to the activity's presenter field, so the activity receives it from
 * outside instead of creating it.
 */
package app.fingerprint;

import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.mvp.SetFingerprintPresenter;

public final class SetFingerprintInjector {
    public static void injectPresenter(SetFingerprintActivity host, SetFingerprintPresenter presenter) {
        host.presenter = presenter;
    }
}
