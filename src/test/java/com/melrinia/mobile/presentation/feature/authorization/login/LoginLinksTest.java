package com.melrinia.mobile.presentation.feature.authorization.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

import di.BankSession;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The log-in screen against the bank stand-in: its links (the demo log-in, the bank's registration page), log-in by phone and the language switch. */
@RunWith(RobolectricTestRunner.class)
public class LoginLinksTest {
    private BankSession bank;

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
        // The bank offers the demo log-in and has the app build its registration page's link.
        bank.server.bank().environment().put("authorized", true);
        bank.server.bank().environment().put("active", true);
    }

    @After
    public void stopBank() {
        bank.close();
    }

    private LoginActivity open(int button) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View link = login.findViewById(button);
        BankSession.await(() -> link.isEnabled() && link.hasOnClickListeners());
        link.performClick();
        BankSession.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    @Test
    public void theDemoLogsInToTheChoiceOfOrganisation() {
        LoginActivity login = open(R.id.button_demo);
        // The header shows its logo (a placeholder).
        org.junit.Assert.assertTrue(login.findViewById(R.id.login_image).getHeight() > 0);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ClientSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registrationOpensTheBanksPage() {
        Intent next = shadowOf(open(R.id.button_registration)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(bank.server.url().replaceAll("/$", "") + "/zeroclient/#/auth", String.valueOf(next.getData()));
    }

    @Test
    public void logInByPhoneSendsTheSmsAndReachesThePinAndAWrongPhoneGetsTheMessage() {
        bank.server.bank().environment().put("emailNotification", false);  // the bank's setting: log-in by phone
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View enter = login.findViewById(R.id.button_enter);
        BankSession.await(enter::hasOnClickListeners);
        ScreenTaps.type(login.findViewById(R.id.ef_user_phone), "+79990000000");
        enter.performClick();
        ScreenTaps.awaitTexts(login, "Неверный номер телефона");
        assertTrue(ScreenTaps.find(login.getWindow().getDecorView(), "Неверный номер телефона").getHeight() > 0);  // it takes room, under the field
        ScreenTaps.type(login.findViewById(R.id.ef_user_phone), "+79161234567");
        enter.performClick();
        BankSession.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity otp = ScreenTaps.start(shadowOf(login).getNextStartedActivity());
        ScreenTaps.awaitTexts(otp, "+7 *** ***-45-67");
        ScreenTaps.type(otp.findViewById(R.id.input_field), bank.server.bank().lastSentCode());
        otp.findViewById(R.id.btn_send).performClick();
        BankSession.await(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(PinSetActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLanguageSwitchNamesTheOtherLanguageAndSwitchesToIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ScreenTaps.tap(login.getWindow().getDecorView(), "Русский");
        BankSession.await(() -> "ru".equals(AppCompatDelegate.getApplicationLocales().toLanguageTags()));
        assertEquals("Language changed", ShadowToast.getTextOfLatestToast());
        // The system shows the screen again in the app's new language (under Robolectric, the test does).
        RuntimeEnvironment.setQualifiers("ru");
        LoginActivity russian = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ScreenTaps.awaitTexts(russian, "English", "Войти");
        ScreenTaps.tap(russian.getWindow().getDecorView(), "English");
        BankSession.await(() -> "en".equals(AppCompatDelegate.getApplicationLocales().toLanguageTags()));
    }
}
