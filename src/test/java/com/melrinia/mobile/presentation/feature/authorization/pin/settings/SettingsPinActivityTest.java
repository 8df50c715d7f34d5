package com.melrinia.mobile.presentation.feature.authorization.pin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pinsettings.SettingsPinFragment;

/**
 * The PIN settings (opened from the settings): a new PIN and the log-in by fingerprint each ask for the current
 * PIN first, then go on with it; the fingerprint (the sensor's shadow, one finger enrolled) then logs in, until turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPinActivityTest {
    private static final String PIN = "1357";
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        keystore.AndroidKeyStoreProvider.install();  // the device's key store, the host's part
        bank = new BankSession();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void aNewPinIsAskedForAfterTheCurrentOne() {
        SettingsPinActivity screen = Robolectric.buildActivity(SettingsPinActivity.class).setup().get();
        ((ViewGroup) settings(screen).requireView()).getChildAt(0).performClick();

        Intent next = confirmWith(screen, PIN);
        assertEquals(PinResetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PIN, next.getStringExtra("HzOo2n235Og6SsQW5yyh3b3"));
    }

    /**
     * From the More tab: Settings, PIN, the fingerprint's switch, the PIN (a wrong one first); "Not now" leaves it off. Turned
     * on again, an unknown finger gets the screen's message and the enrolled one turns it on: the app started again logs in
     * by the finger alone. Switched off, the next start asks for the PIN.
     */
    @Test
    public void theFingerprintTurnedOnThroughThePinLogsInOnTheNextStart() {
        bank.savePin(PIN);
        Activity settings = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Settings");
        Activity setFingerprint = turnOnFingerprint(settings, "2468");
        ScreenTaps.tap(setFingerprint.getWindow().getDecorView(), "Not now");
        assertTrue(setFingerprint.isFinishing());
        assertFalse(fingerprintSwitch(ScreenTaps.open(settings, "PIN")).isChecked());

        setFingerprint = turnOnFingerprint(settings, null);
        ShadowFingerprintManager sensor = Shadow.extract(setFingerprint.getSystemService(FingerprintManager.class));
        sensor.authenticationFails();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Fingerprint not recognised, try again") != null);
        assertFalse(setFingerprint.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        sensor.authenticationSucceeds();
        BankSession.await(setFingerprint::isFinishing);

        Activity pinEntry = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), PinEnterActivity.class));
        ScreenTaps.awaitTexts(pinEntry, "Fingerprint is on");
        sensor.authenticationSucceeds();
        BankSession.await(() -> shadowOf(pinEntry).peekNextStartedActivity() != null);
        ScreenTaps.awaitTexts(ScreenTaps.start(shadowOf(pinEntry).getNextStartedActivity()), "Choose the organisation", "ООО «Ромашка»");

        CompoundButton fingerprint = fingerprintSwitch(ScreenTaps.open(settings, "PIN"));
        assertTrue(fingerprint.isChecked());
        fingerprint.performClick();
        Activity nextStart = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), PinEnterActivity.class));
        sensor.authenticationSucceeds();
        assertFalse(ScreenTaps.texts(nextStart).contains("Fingerprint is on"));
        assertNull(shadowOf(nextStart).peekNextStartedActivity());
        press(nextStart, PIN);
        BankSession.await(() -> shadowOf(nextStart).peekNextStartedActivity() != null);
        assertEquals(ClientSelectActivity.class.getName(), shadowOf(nextStart).getNextStartedActivity().getComponent().getClassName());
    }

    /** The PIN settings' fingerprint switch tapped and the PIN confirmed (after the wrong one, where given); the fingerprint's screen. */
    private static Activity turnOnFingerprint(Activity settings, String wrongPin) {
        Activity pinSettings = ScreenTaps.open(settings, "PIN");
        fingerprintSwitch(pinSettings).performClick();
        BankSession.await(() -> shadowOf(pinSettings).peekNextStartedActivity() != null);
        Intent request = shadowOf(pinSettings).getNextStartedActivity();
        Activity confirm = ScreenTaps.start(request);
        if (wrongPin != null) {
            press(confirm, wrongPin);
            ScreenTaps.awaitTexts(confirm, "4 attempts left");
        }
        press(confirm, PIN);
        BankSession.await(confirm::isFinishing);
        shadowOf(pinSettings).receiveResult(request, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        BankSession.await(() -> shadowOf(pinSettings).peekNextStartedActivity() != null);
        Activity setFingerprint = ScreenTaps.start(shadowOf(pinSettings).getNextStartedActivity());
        ScreenTaps.awaitTexts(setFingerprint, "Touch the sensor to log in by fingerprint next time");
        return setFingerprint;
    }

    private static CompoundButton fingerprintSwitch(Activity pinSettings) {
        return (CompoundButton) ScreenTaps.find(pinSettings.getWindow().getDecorView(), "Log in by fingerprint");
    }

    private static void press(Activity screen, String pin) {
        for (char digit : pin.toCharArray()) {
            ScreenTaps.tap(screen.getWindow().getDecorView(), String.valueOf(digit));
        }
    }

    private static SettingsPinFragment settings(SettingsPinActivity screen) {
        return (SettingsPinFragment) screen.getSupportFragmentManager().findFragmentByTag(SettingsPinFragment.class.getSimpleName());
    }

    /** The PIN confirmation that the screen opened answers with the PIN; returns the screen's next intent. */
    private static Intent confirmWith(SettingsPinActivity screen, String pin) {
        ShadowActivity shadow = shadowOf(screen);
        Intent confirm = shadow.getNextStartedActivity();
        assertEquals(PinConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        shadow.receiveResult(confirm, Activity.RESULT_OK, new Intent().putExtra(PinConfirmActivity.EXTRA_PIN, pin));
        BankSession.await(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }
}
