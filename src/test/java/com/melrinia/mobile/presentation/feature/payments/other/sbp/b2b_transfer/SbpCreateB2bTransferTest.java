package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melrinia.mobile.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankstub.Bank;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/**
 * A fast-payment transfer to a company by its QR code opens with its presenter over the bank; the bank offers it
 * only to a company whose SBP API service is licensed (LICENSE.SERVICE.COMPANY.SBP.API), so the demo client is told
 * it has no right; a licensed one pays, signed with its key.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpCreateB2bTransferTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void unlicensedCompanyIsToldItHasNoRight() {
        SbpCreateB2bTransferActivity screen = Robolectric.buildActivity(SbpCreateB2bTransferActivity.class,
            SbpCreateB2bTransferActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "BD20000000000000000000000000001"))
            .setup().get();
        BankSession.await(() -> dialog(screen) != null);
        assertEquals(screen.getString(R.string.sbp_b2b_no_access), dialog(screen).getArguments().getString("MESSAGE"));
    }

    /** Licensed, the transfer by the counterparty's code loads with the payer's account, and Pay signed with the key sends it. */
    @Test
    public void aLicensedCompanyPaysByTheCode() {
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        SbpCreateB2bTransferActivity screen = Robolectric.buildActivity(SbpCreateB2bTransferActivity.class,
            SbpCreateB2bTransferActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "BD20000000000000000000000000001"))
            .setup().get();
        ScreenTaps.awaitTexts(screen, "40702810900000000001", "2500.00", "Pay");
        ScreenTaps.tap(screen.getWindow().getDecorView(), "Pay");
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent keyRequest = shadowOf(screen).getNextStartedActivity();
        Activity keys = ScreenTaps.start(keyRequest);
        ScreenTaps.tap(keys.getWindow().getDecorView(), "Облачная подпись client");
        BankSession.await(() -> keys.findViewById(R.id.ef_password).isShown());
        ScreenTaps.type(keys.findViewById(R.id.ef_password), Bank.DEMO_KEY_PASSWORD);
        keys.findViewById(R.id.btn_apply).performClick();
        BankSession.await(keys::isFinishing);
        shadowOf(screen).receiveResult(keyRequest, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> "sbp_b2b_transfer".equals(d.type)));
        Bank.Document transfer = bank.organization().documents.stream().filter(d -> "sbp_b2b_transfer".equals(d.type)).findFirst().get();
        assertEquals("40702810900000000001", transfer.text("PAYER_ACCOUNT"));
    }

    private static Fragment dialog(SbpCreateB2bTransferActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment");
    }
}
