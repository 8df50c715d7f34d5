package com.melrinia.mobile.presentation.feature.products.events.view.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.account.types.EventType;
import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import di.BankSession;
import di.RxSchedulers;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The document view's buttons panel: a saved payment of a client with the SIGN right shows Sign, and the tap starts
 * the sign key picker (the host's onRestore: sign and send). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.melrinia.mobile.App.class)
public class DocumentButtonsTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aSavedPaymentShowsSignAndTheTapStartsTheKeyPicker() {
        Bank.Document payment = bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT",
                bank.organization().accounts.get(0).number, "AMOUNT", "700.00", "RCPT_NAME", "ООО «Вектор»", "DETAILS", "Оплата по счёту 12")),
                false, "");
        DocumentViewActivity screen = Robolectric.buildActivity(DocumentViewActivity.class, DocumentViewActivity.Companion.createIntent(
                String.valueOf(payment.id), EventType.Payment.INSTANCE, RuntimeEnvironment.getApplication(), false)).setup().get();
        BankSession.await(() -> screen.findViewById(R.id.document_button_sign) != null
                && screen.findViewById(R.id.document_button_sign).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.document_button_sign).performClick();
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectSignKeyActivity.class.getName(), picker.getComponent().getClassName());
    }
}
