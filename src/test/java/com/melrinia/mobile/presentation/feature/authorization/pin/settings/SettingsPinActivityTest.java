package com.melrinia.mobile.presentation.feature.authorization.pin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

import di.BankSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowActivity;

import pinsettings.SettingsPinFragment;

/**
 * The PIN settings (opened from the settings): a new PIN and the log-in by fingerprint each ask for the current
 * PIN first, then go on with it; turning the fingerprint off drops it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPinActivityTest {
    private static final String PIN = "1357";
    private BankSession bank;

    @Before
    public void startBank() throws Exception {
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

    @Test
    public void theFingerprintIsSetForTheConfirmedPinAndDroppedAtOnce() {
        ActivityController<SettingsPinActivity> controller = Robolectric.buildActivity(SettingsPinActivity.class).setup();
        SettingsPinActivity screen = controller.get();
        SettingsPinFragment settings = settings(screen);
        CompoundButton fingerprint = (CompoundButton) ((ViewGroup) settings.requireView()).getChildAt(1);
        assertTrue(fingerprint.isEnabled());
        assertFalse(fingerprint.isChecked());

        fingerprint.setChecked(true);
        assertFalse(fingerprint.isChecked());
        Intent next = confirmWith(screen, PIN);
        assertEquals(SetFingerprintActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PIN, next.getStringExtra("EXTRA_PIN"));

        settings.fingerprintSettings.setUseFingerprint(true);
        controller.pause().resume();
        assertTrue(fingerprint.isChecked());
        fingerprint.setChecked(false);
        assertFalse(settings.fingerprintSettings.isUseFingerprint());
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
