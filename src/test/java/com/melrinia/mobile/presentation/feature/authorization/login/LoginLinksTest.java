package com.melrinia.mobile.presentation.feature.authorization.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;

import di.BankSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The log-in screen's links against the bank stand-in: the demo log-in and the bank's registration page. */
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
        Intent next = shadowOf(open(R.id.button_demo)).getNextStartedActivity();
        assertEquals(ClientSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registrationOpensTheBanksPage() {
        Intent next = shadowOf(open(R.id.button_registration)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(bank.server.url().replaceAll("/$", "") + "/zeroclient/#/auth", String.valueOf(next.getData()));
    }
}
