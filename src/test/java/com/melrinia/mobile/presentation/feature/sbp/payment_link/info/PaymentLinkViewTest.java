package com.melrinia.mobile.presentation.feature.sbp.payment_link.info;

import static di.ScreenTaps.awaitTexts;
import static di.ScreenTaps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksActivity;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * A fast-payment link opened from the links list: what it pays to and for, and its QR code (the bank's picture of it), which a tap
 * opens large; deleted from there, the bank no longer has it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentLinkViewTest {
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
    public void theBanksLinkShowsItsQrCodeAndATapOpensItLarge() {
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        Activity list = open(ScreenTaps.mainScreen("Payments"), "From an organisation by payment link (SBP)");
        Activity link = open(list, "Оплата по счёту 15");
        awaitTexts(link, "Оплата по счёту 15", "Send");
        ImageView qr = link.findViewById(R.id.sbp_payment_link_info_qr);
        assertTrue("no QR code block", link.findViewById(R.id.fl_qr_code).isShown() && qr.getHeight() > 0);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertTrue(code.getWidth() > 0 && code.getHeight() > 0);
        qr.performClick();
        Dialog large = ShadowDialog.getLatestDialog();
        assertTrue(large.isShowing());
        assertEquals(code, ((BitmapDrawable) ((ImageView) large.findViewById(R.id.image_dialog_image)).getDrawable()).getBitmap());
    }

    @Test
    public void showsTheLinkAndDeletesIt() {
        Intent toList = new Intent(RuntimeEnvironment.getApplication(), SbpB2BPaymentLinksActivity.class);
        Activity link = open(Robolectric.buildActivity(SbpB2BPaymentLinksActivity.class, toList).setup().get(), "Оплата по счёту 15");
        assertEquals(SbpB2BPaymentLinkViewActivity.class, link.getClass());
        awaitTexts(link, "Кофейня на Тверской", "40702810900000000001", "1 500,00 ₽");

        PaymentLinkInfoFragment screen = (PaymentLinkInfoFragment) ((FragmentActivity) link).getSupportFragmentManager().getFragments().get(0);
        screen.presenter.onDeleteConfirmClicked();
        BankSession.await(link::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(link).getResultCode());
        assertTrue(bank.server.refRows("sbp_b2b_qr_code_ref").stream().noneMatch(row -> "Оплата по счёту 15".equals(row.get("payment_purpose"))));
    }
}
