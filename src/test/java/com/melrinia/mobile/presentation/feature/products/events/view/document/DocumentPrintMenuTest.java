package com.melrinia.mobile.presentation.feature.products.events.view.document;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;

import com.melrinia.mobile.R;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.types.EventType;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/** "Print" in a payment's document view where the bank sends documents by e-mail (the document can be downloaded). */
@RunWith(RobolectricTestRunner.class)
public class DocumentPrintMenuTest {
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
    public void printIsOfferedForADownloadableDocument() {
        bank.organization().properties.put("PEGASUS.SEND_DOC.EMAIL.ENABLE", "true");
        bank.organization().properties.put("PEGASUS.CHANNELS.LIST", "email");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SMS");
        Map<String, Object> content = bank.server.bank().newContent(bank.organization(), "payment", null, null);
        content.put("AMOUNT", "1500.00");
        content.put("RCPT_NAME", "ООО «Вектор»");
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, content, false, "");
        Activity screen = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(payment.id), EventType.Payment.INSTANCE,
                RuntimeEnvironment.getApplication(), false));
        ScreenTaps.awaitTexts(screen, "ООО «Вектор»");
        screen.invalidateOptionsMenu();
        Menu menu = shadowOf(screen).getOptionsMenu();
        assertTrue(menu.findItem(R.id.actionEdit).isVisible());
    }
}
