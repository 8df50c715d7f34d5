package cashrequest;

import android.app.Activity;

import app.account.types.EventType;
import app.account.types.OperationDirection;
import bankstub.Bank;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A saved cash request opened in the document view, as the feed opens it. */
@RunWith(RobolectricTestRunner.class)
public class CashRequestViewTest {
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
    public void aSavedWithdrawalShowsItsAmountAndCashSymbols() {
        String account = bank.organization().accounts.get(0).number;
        Bank.Document request = bank.server.bank().save(bank.organization(), "cash_request", null, new HashMap<>(Map.of(
                "ACCOUNT", account, "TYPE", OperationDirection.WITHDRAWAL.getCode(), "CASH_SUM", "25000.00", "CURRENCY", "RUB",
                "DETAILS", "{CODE=40, DESCRIPTION=Зарплата, AMOUNT=20000.00}, {CODE=53, DESCRIPTION=Хознужды, AMOUNT=5000.00}")), false, "");
        Activity screen = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(request.id),
                new EventType.CashRequest(OperationDirection.WITHDRAWAL), RuntimeEnvironment.getApplication(), true));
        ScreenTaps.awaitTexts(screen, account, "- 25 000,00 ₽", "40 - Зарплата: 20000.00 RUB");
        java.util.List<String> shown = ScreenTaps.texts(screen);  // no blank line under the status or under the amount
        int status = shown.indexOf("New");
        org.junit.Assert.assertFalse(shown.toString(), shown.get(status + 1).isBlank() || shown.get(status + 2).isBlank());
    }

    /** A deposit that the bank holds with no one's name and no cash symbols shows neither caption, and no filler under it. */
    @Test
    public void aDepositWithNoNameOrSymbolsShowsNeither() {
        String account = bank.organization().accounts.get(0).number;
        Bank.Document deposit = bank.server.bank().save(bank.organization(), "cash_request", null, new HashMap<>(Map.of(
                "ACCOUNT", account, "TYPE", OperationDirection.DEPOSIT.getCode(), "CASH_SUM", "3000.00", "CURRENCY", "RUB")), false, "");
        Activity screen = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(deposit.id),
                new EventType.CashRequest(OperationDirection.DEPOSIT), RuntimeEnvironment.getApplication(), true));
        ScreenTaps.awaitTexts(screen, account, "+ 3 000,00 ₽");
        java.util.List<String> shown = ScreenTaps.texts(screen);
        org.junit.Assert.assertTrue(shown.toString(), java.util.Collections.disjoint(shown, java.util.List.of("Employee", "Cash symbols", "  ", " - ")));
    }
}
