package app.biometry;

import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

/**
 * Handed out by di.AppComponent.biometryComponent(): injects the fingerprint setup.
 */
public interface BiometryComponent {

    void inject(SetFingerprintActivity activity);
}
