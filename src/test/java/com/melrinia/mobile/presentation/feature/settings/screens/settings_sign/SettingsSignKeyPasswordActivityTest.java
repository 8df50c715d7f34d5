package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.melrinia.mobile.R;

import di.BankSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-key password settings (opened from the settings) fill in from the kept policy when they open: the
 * password is asked for, and the fingerprint is not offered on a device without a sensor.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSignKeyPasswordActivityTest {
    private BankSession bank;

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
}
