package com.melrinia.mobile.presentation.feature.payments.wizard;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.cashrequest.wizard.CashRequestWizardClientStepFragment;
import di.BankSession;
import di.RxSchedulers;
import wizard.WizardType;

/** A cash request through the wizard: a new request of the client is loaded from the bank and its first step shown. */
@RunWith(RobolectricTestRunner.class)
public class CashRequestWizardTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void newCashRequestOpensTheClientStep() {
        WizardActivity screen = Robolectric.buildActivity(WizardActivity.class, WizardActivity.Companion.createIntentWithContent(
            RuntimeEnvironment.getApplication(), WizardType.CASH_REQUEST, new HashMap<>(), null, "cash_request", false)).setup().get();
        BankSession.await(() -> clientStep(screen) != null);
        assertEquals(bank.organization().name, clientStep(screen).getWizardOwner().getDocument().getPayerName().getValue());
    }

    private static CashRequestWizardClientStepFragment clientStep(WizardActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CashRequestWizardClientStepFragment) {
                return (CashRequestWizardClientStepFragment) fragment;
            }
        }
        return null;
    }
}
