package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import static di.ScreenTaps.awaitTexts;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melrinia.mobile.R;

import di.BankSession;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fast-payment links searched by the words of their purpose: a link shows for its words, not for others; a new one can be made over the list. */
@RunWith(RobolectricTestRunner.class)
public class PaymentLinksSearchTest {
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
    public void findsALinkByItsWords() {
        Activity list = Robolectric.buildActivity(SbpB2BPaymentLinksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SbpB2BPaymentLinksActivity.class)).setup().get();
        awaitTexts(list, "Оплата по счёту 15", "Create a payment link");
        EditText search = list.findViewById(R.id.et_query);
        search.setText("кофе без сахара");
        BankSession.await(() -> !ScreenTaps.texts(list).contains("Оплата по счёту 15"));
        search.setText("счёту 15");
        awaitTexts(list, "Оплата по счёту 15", "Create a payment link");
    }
}
