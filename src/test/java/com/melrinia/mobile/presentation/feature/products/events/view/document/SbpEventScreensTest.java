package com.melrinia.mobile.presentation.feature.products.events.view.document;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.account.types.EventType;
import bankstub.Bank;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fast payments (SBP) opened as their callers open them: a saved transfer to a private person in the document view (as the
 * wizard opens it once saved), a counterparty's fast payment in the operation's details (as the counterparty's events open it).
 */
@RunWith(RobolectricTestRunner.class)
public class SbpEventScreensTest {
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
    public void aTransferToAPrivatePersonShowsItsAmountAccountRecipientAndPurpose() {
        String account = bank.organization().accounts.get(0).number;
        Bank.Document transfer = bank.server.bank().save(bank.organization(), "sbp_b2c_transfer", null, new HashMap<>(Map.of(
                "PAYER_ACCOUNT", account, "AMOUNT", "1500.00", "RCPT_SBP_ID", "9161234567", "RCPT_SBP_PAM", "Иван Петрович И.",
                "DETAILS", "Возврат займа")), false, "");
        Activity screen = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(transfer.id),
                EventType.SbpB2cTransfer.INSTANCE, RuntimeEnvironment.getApplication(), true));
        ScreenTaps.awaitTexts(screen, account, "- 1 500,00 ₽", "Иван Петрович И.", "9161234567", "Возврат займа");
        java.util.List<String> shown = ScreenTaps.texts(screen);  // no blank line under the status or under the amount
        int status = shown.indexOf("New");
        org.junit.Assert.assertFalse(shown.toString(), shown.get(status + 1).isBlank() || shown.get(status + 2).isBlank());
    }

    @Test
    public void aCounterpartysFastPaymentShowsItsDetails() {
        Bank.Account account = bank.organization().accounts.get(0);
        Bank.Operation payment = bank.server.bank().addOperation(account, new Date(), new BigDecimal("2400.00"), false, "ООО «Вектор»",
                "Оплата через СБП", null);
        Activity screen = ScreenTaps.start(OperationDetailActivity.Companion.newIntent(String.valueOf(payment.id()),
                String.valueOf(account.id), EventType.SbpOperation.INSTANCE, payment.date(), RuntimeEnvironment.getApplication()));
        ScreenTaps.awaitTexts(screen, "ООО «Вектор»", "- 2 400,00 ₽", "Оплата через СБП");
        View title = ScreenTaps.find(screen.getWindow().getDecorView(), "ООО «Вектор»");
        View purpose = ScreenTaps.find(screen.getWindow().getDecorView(), "Оплата через СБП");
        int[] at = new int[2], below = new int[2];
        title.getLocationInWindow(at);
        purpose.getLocationInWindow(below);
        assertTrue("the rows lie over the amount", below[1] >= at[1] + title.getHeight());
    }
}
