package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;

import di.BankSession;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankstub.Bank;
import pinset.PinSetParams;

/**
 * The PIN set after the OTP (with the device that the OTP bound): a repeat that differs starts the entry over;
 * a matching one logs the device in and goes on to the choice of organisation; a device the bank no longer
 * knows is sent back to log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PinSetActivityTest {
    private BankSession bank;
    private Map<String, Object> device;

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
        Bank stand = bank.server.bank();
        String challenge = "p".repeat(43);
        Map<String, Object> otp = stand.sendOtp("client", "client123", "password", challenge);
        device = stand.bind("client", (String) otp.get("otpCodeNumber"), stand.lastSentCode(), challenge, "password", null);
    }

    @After
    public void stopBank() {
        bank.close();
    }

    private PinSetActivity open() {
        Intent intent = PinSetActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new PinSetParams((String) device.get("internalId"), (String) device.get("password"), "client"), null);
        return Robolectric.buildActivity(PinSetActivity.class, intent).setup().get();
    }

    private static void enter(PinSetActivity screen, String first, String second) {
        ((PinInputIndicator) screen.findViewById(R.id.pin_input_first)).setPinValue(first);
        shadowOf(Looper.getMainLooper()).idle();
        ((PinInputIndicator) screen.findViewById(R.id.pin_input_second)).setPinValue(second);
    }

    @Test
    public void aDifferentRepeatStartsOverAndAMatchingOneLogsIn() {
        PinSetActivity screen = open();
        enter(screen, "1357", "2468");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((PinInputIndicator) screen.findViewById(R.id.pin_input_first)).getPinValue());
        assertNull(shadowOf(screen).peekNextStartedActivity());

        enter(screen, "1357", "1357");
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClientSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDeviceTheBankNoLongerKnowsGoesBackToLogIn() {
        Bank stand = bank.server.bank();
        stand.unbind(stand.session("Bearer " + stand.accountToken("password", (String) device.get("internalId"),
                (String) device.get("password")).get("access_token")).user, List.of((String) device.get("internalId")));
        PinSetActivity screen = open();
        enter(screen, "1357", "1357");
        BankSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
