package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account;

import static di.ScreenTaps.start;
import di.ScreenTaps;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

import di.BankSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A counterparty's new account, added from the counterparty's card: the bank keeps it under the counterparty. */
@RunWith(RobolectricTestRunner.class)
public class ContractorAccountEditTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void addsAnAccountToTheCounterparty() {
        Bank.Contractor contractor = bank.organization().contractors.get(0);
        int before = contractor.accounts.size();
        ContractorViewActivity card = Robolectric.buildActivity(ContractorViewActivity.class,
                ContractorViewActivity.COMPANION.createIntent(RuntimeEnvironment.getApplication(), contractor.id)).setup().get();
        card.presenter.onAccountAddClicked();
        Activity edit = start(shadowOf(card).getNextStartedActivity());
        assertEquals(ContractorAccountEditActivity.class, edit.getClass());
        ScreenTaps.type(edit.findViewById(R.id.ef_bic), "044525225");
        ScreenTaps.type(edit.findViewById(R.id.ef_account), "40702810400000000777");
        edit.findViewById(R.id.btn_bank_account).performClick();
        BankSession.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(before + 1, contractor.accounts.size());
        assertEquals("40702810400000000777 044525225", contractor.accounts.get(before).get("account") + " " + contractor.accounts.get(before).get("bic"));
    }
}
