package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.types.ConfirmationPolicy;
import app.resources.ResourceIds2;
import app.settings.signkey.SettingsSignKeyPasswordFragment;

import auth.model.AuthType;

import com.melrinia.mobile.App;

import di.BankSession;
import di.Views;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import payment.recall.view.ReturnPaymentView;

/**
 * When the sign key's password is asked: the choice is kept and shown again on the next visit; the fingerprint is
 * kept with its explanation, and going back to the password asks it always.
 */
@RunWith(RobolectricTestRunner.class)
// The store asks App for the context of its fingerprint check, so the app's own Application runs here.
@Config(application = App.class)
public class SettingsSignKeyPasswordPresenterTest {
    private BankSession bank;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    private SettingsSignKeyPasswordPresenter open() {
        ReturnPaymentView view = Views.of(ReturnPaymentView.class, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : List.of(args)));
            return null;
        });
        SettingsSignKeyPasswordFragment screen = new SettingsSignKeyPasswordFragment();
        bank.component.passwordComponent().inject(screen);
        calls.clear();
        screen.presenter.initView(view);
        return screen.presenter;
    }

    @Test
    public void keepsWhenThePasswordIsAsked() {
        SettingsSignKeyPasswordPresenter presenter = open();
        List<String> names = new ArrayList<>();
        for (ConfirmationPolicy policy : List.of(ConfirmationPolicy.ALWAYS, ConfirmationPolicy.ONCE, ConfirmationPolicy.ONCE_PER_SESSION)) {
            names.add(RuntimeEnvironment.getApplication().getString(policy.getNameId()));
        }
        assertTrue(calls.toString(), calls.contains("showRequestTypes[" + names + "]"));

        presenter.setRequestPassword(ConfirmationPolicy.ONCE_PER_SESSION);
        open();
        assertTrue(calls.toString(), calls.contains("setRequestType[ONCE_PER_SESSION]"));
        assertTrue(calls.toString(), calls.contains("selectRequestType[PASSWORD]"));

        presenter = open();
        calls.clear();
        presenter.onRequestTypeChanged(AuthType.FINGERPRINT);
        assertEquals(List.of("setPasswordVisible[false]",
                "showInfoDialog[" + ResourceIds2.fingerprintDialogTitle + ", " + ResourceIds2.fingerprintDialogMessage + "]"), calls);
        open();
        assertTrue(calls.toString(), calls.contains("selectRequestType[FINGERPRINT]"));

        presenter.onRequestTypeChanged(AuthType.PASSWORD);
        open();
        assertTrue(calls.toString(), calls.contains("setRequestType[ALWAYS]"));
    }
}
