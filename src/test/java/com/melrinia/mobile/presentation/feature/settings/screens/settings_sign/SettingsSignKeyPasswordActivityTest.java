package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;

import bankstub.Bank;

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

/**
 * The sign-key password settings (opened from the settings) fill in from the kept policy when they open: the
 * password is asked for, and the fingerprint is not offered on a device without a sensor; with one, a payment is then
 * signed by the finger.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSignKeyPasswordActivityTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void opensWithThePasswordAskedForAndNoFingerprintWithoutASensor() {
        SettingsSignKeyPasswordActivity screen = Robolectric.buildActivity(SettingsSignKeyPasswordActivity.class).setup().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_password)).isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.rb_fingerprint).getVisibility());
    }

    /**
     * With a sensor (one finger enrolled) the settings offer the fingerprint for the key's password: the first payment is
     * signed with the password typed, and the finger keeps it; the second is signed by the finger alone.
     */
    @Test
    public void aPaymentIsSignedByTheFingerOnceTheKeysPasswordIsKeptUnderIt() {
        keystore.AndroidKeyStoreProvider.install();  // the device's key store, the host's part
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        bank.savePin("1357");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        Activity settings = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Settings");
        ((RecyclerView) settings.findViewById(androidx.preference.R.id.recycler_view)).scrollBy(0, 300);
        Activity keySettings = ScreenTaps.open(settings, "Signature key password");
        ScreenTaps.find(keySettings.getWindow().getDecorView(), "Fingerprint").performClick();

        Activity wizard = payment("1500");
        ScreenTaps.signWithCloudKey(wizard, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent keepRequest = shadowOf(wizard).getNextStartedActivity();
        Activity keep = ScreenTaps.start(keepRequest);
        ScreenTaps.awaitTexts(keep, "Touch the sensor to sign with this key by fingerprint next time");
        sensor.authenticationSucceeds();
        BankSession.await(keep::isFinishing);
        shadowOf(wizard).receiveResult(keepRequest, shadowOf(keep).getResultCode(), shadowOf(keep).getResultIntent());
        BankSession.await(() -> last().status == Bank.EXECUTED && shadowOf(wizard).peekNextStartedActivity() != null);
        ScreenTaps.awaitTexts(ScreenTaps.start(shadowOf(wizard).getNextStartedActivity()), "- 1 500,00 ₽");  // the result screen

        Activity second = payment("2700");
        Intent secondRequest = shadowOf(second).getNextStartedActivity();
        Activity fingerKeys = ScreenTaps.start(secondRequest);
        ScreenTaps.tap(fingerKeys.getWindow().getDecorView(), "Облачная подпись client");
        ScreenTaps.awaitTexts(fingerKeys, "Fingerprint signing is on");  // the sensor listens, no password asked
        sensor.authenticationSucceeds();
        BankSession.await(fingerKeys::isFinishing);
        shadowOf(second).receiveResult(secondRequest, shadowOf(fingerKeys).getResultCode(), shadowOf(fingerKeys).getResultIntent());
        BankSession.await(() -> shadowOf(second).peekNextStartedActivity() != null);
        ScreenTaps.awaitTexts(ScreenTaps.start(shadowOf(second).getNextStartedActivity()), "- 2 700,00 ₽");
        assertEquals(Bank.EXECUTED, last().status);
    }

    /** A payment to a counterparty typed into the Payments tab's form and Sign tapped; the form, once it asks for the key. */
    private static Activity payment(String amount) {
        Activity wizard = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(wizard, "40702810900000000001");
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_name), "ООО Василёк");
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_inn), "7707083893");
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_kpp), "770701001");
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_account), "40702810400000000002");
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), amount);
        ScreenTaps.type(wizard.findViewById(R.id.ef_payment_details), "Оплата по счёту 7");
        wizard.findViewById(R.id.btn_sign).performClick();
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        return wizard;
    }

    private Bank.Document last() {
        return bank.organization().documents.get(bank.organization().documents.size() - 1);
    }
}
