package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import static di.ScreenTaps.awaitTexts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import bankstub.Bank;

import com.melrinia.mobile.R;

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

/** The fast-payment links searched by the words of their purpose: a link shows for its words, not for others; a second one made from the list is listed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentLinksSearchTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void findsALinkByItsWords() {
        Activity list = Robolectric.buildActivity(SbpB2BPaymentLinksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SbpB2BPaymentLinksActivity.class)).setup().get();
        awaitTexts(list, "Оплата по счёту 15", "Create a payment link");
        EditText search = list.findViewById(R.id.et_query);
        search.setText("кофе без сахара");
        BankSession.await(() -> !ScreenTaps.texts(list).contains("Оплата по счёту 15"));
        search.setText("счёту 15");
        awaitTexts(list, "Оплата по счёту 15", "Create a payment link");

        // A second link made from the list's button, signed with the cloud key, is listed with the first.
        Activity wizard = ScreenTaps.open(list, "Create a payment link");
        BankSession.await(() -> wizard.findViewById(R.id.ef_purpose) != null);
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "700");
        ScreenTaps.type(wizard.findViewById(R.id.ef_purpose), "Оплата по счёту 21");
        ScreenTaps.awaitTexts(wizard, "One-time", "Reusable");
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "Create");
        ScreenTaps.signWithCloudKey(wizard, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> bank.server.refRows("sbp_b2b_qr_code_ref").size() == 2);
        search.setText("Оплата по счёту");
        awaitTexts(list, "Оплата по счёту 21", "Оплата по счёту 15");
        // The new link's view: each value under its caption.
        awaitTexts(ScreenTaps.open(list, "Оплата по счёту 21"), "Purpose", "Оплата по счёту 21", "Merchant", "Кофейня на Тверской");
    }
}
