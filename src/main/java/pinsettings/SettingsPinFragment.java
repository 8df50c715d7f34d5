package pinsettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.base.BaseFragment;
import app.data.api.SessionManager;
import app.security.FingerprintSettings;
import di.AppComponent;
import mode.FingerprintMode;

/**
 * The PIN settings: a new PIN (the current one is confirmed first, then PinResetActivity takes the new
 * one), and the log-in by fingerprint, which is turned on for the confirmed PIN (SetFingerprintActivity)
 * and off at once (the interactor drops the fingerprint's key and setting).
 */
public final class SettingsPinFragment extends BaseFragment<SettingsPinBinding> {

    /** The extra that PinResetActivity reads the current PIN from. */
    static final String EXTRA_OLD_PIN = "HzOo2n235Og6SsQW5yyh3b3";

    public FingerprintSettings fingerprintSettings;
    /** Turns the log-in by fingerprint off (resetSession). */
    public SessionManager fingerprintInteractor;

    private final ActivityResultLauncher<Intent> changePinLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                String pin = confirmedPin(result.getResultCode(), result.getData());
                if (pin != null) {
                    startActivity(new Intent(requireContext(), PinResetActivity.class).putExtra(EXTRA_OLD_PIN, pin));
                }
            });

    private final ActivityResultLauncher<Intent> fingerprintLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                String pin = confirmedPin(result.getResultCode(), result.getData());
                if (pin != null) {
                    startActivity(SetFingerprintActivity.Companion.start(requireContext(), pin, FingerprintMode.SET));
                }
            });

    public SettingsPinFragment() {
        super(SettingsPinBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.pinCodeComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().btnChangePin.setOnClickListener(v ->
                changePinLauncher.launch(PinConfirmActivity.Companion.createIntent(requireContext())));
        FingerprintManagerCompat sensor = FingerprintManagerCompat.from(requireContext());
        getBinding().swFingerprint.setEnabled(sensor.isHardwareDetected() && sensor.hasEnrolledFingerprints());
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().swFingerprint.setOnCheckedChangeListener(null);
        getBinding().swFingerprint.setChecked(fingerprintSettings.isUseFingerprint());
        getBinding().swFingerprint.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                button.setChecked(false);
                fingerprintLauncher.launch(PinConfirmActivity.Companion.createIntent(requireContext()));
            } else {
                fingerprintInteractor.resetSession();
                fingerprintSettings.setUseFingerprint(false);
            }
        });
    }

    private static String confirmedPin(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra(PinConfirmActivity.EXTRA_PIN) : null;
    }
}
