package com.melrinia.mobile.presentation.feature.products.events.view.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.account.types.EventType;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import di.BankSession;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From the document's view screen, through the app's wiring against the bank stand-in: a payment's printed form, and signed and sent with the key picked on the screen. */
public class DocumentSendPrintTest extends SavedPayments {
    private DocumentViewActivity open(Bank.Document payment) {
        DocumentViewActivity screen = new DocumentViewActivity();
        bank.component.documentViewBuilder().docId(String.valueOf(payment.id)).eventType(EventType.Payment.INSTANCE)
                .navigateHomeOnFinish(false).build().inject(screen);
        screen.presenter.attachView(view(documentview.DocumentViewMvpView.class));
        BankSession.await(() -> shown.containsKey("applyActions") || shown.containsKey("showErrorWithAction"));
        return screen;
    }

    @Test
    public void printsThePaymentsFormAsAPdf() throws Exception {
        open(payment("Оплата по счёту 7")).onEdit(); // the menu's "Print" (actionEdit) item
        BankSession.await(() -> shown.containsKey("showFile") || shown.containsKey("showErrorResource"));
        assertEquals("%PDF", new String(Files.readAllBytes(((java.io.File) shown.get("showFile")[0]).toPath()), 0, 4));
    }

    @Test
    @Config(application = com.melrinia.mobile.App.class)
    public void signsAndSendsThePaymentWithTheKeyPickedOnTheScreen() {
        Bank.Document payment = payment("Оплата по счёту 8");
        DocumentViewActivity screen = Robolectric.buildActivity(DocumentViewActivity.class, DocumentViewActivity.Companion.createIntent(
                String.valueOf(payment.id), EventType.Payment.INSTANCE, RuntimeEnvironment.getApplication(), false)).setup().get();
        BankSession.await(() -> screen.presenter.getSignAvailable());
        screen.onRestore(); // the host's sign call: fetches the date and the sign right, then the key is picked
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectSignKeyActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT_SELECT_PARAM",
                new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"))); // the demo client's cloud key
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertNotEquals(Bank.NEW, payment.status);
        assertEquals(PaymentTotalActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName()); // sent
    }
}
