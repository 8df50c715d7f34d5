package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import static org.junit.Assert.assertEquals;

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

import di.BankSession;
import di.RxSchedulers;

/**
 * A fast-payment transfer to a company by its QR code opens with its presenter over the bank; the bank offers it
 * only to a company whose SBP API service is licensed (LICENSE.SERVICE.COMPANY.SBP.API), so the demo client is told
 * it has no right.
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

    private static Fragment dialog(SbpCreateB2bTransferActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment");
    }
}
