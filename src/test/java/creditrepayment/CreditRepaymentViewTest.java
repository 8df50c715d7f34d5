package creditrepayment;

import android.app.Activity;

import app.account.types.EventType;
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

/** A saved early repayment of a credit opened in the document view, as the feed opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreditRepaymentViewTest {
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
    public void aSavedRepaymentShowsItsContractAndAmount() {
        Bank.Document repayment = bank.server.bank().save(bank.organization(), "credit_advanced_repayment", null, new HashMap<>(Map.of(
                "CONTRACT_NUMBER", "КД-2024/015", "AMOUNT", "150000.00", "CURRENCY", "RUB")), false, "");
        Activity screen = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(repayment.id),
                EventType.CreditRepayment.INSTANCE, RuntimeEnvironment.getApplication(), true));
        ScreenTaps.awaitTexts(screen, "КД-2024/015");
        java.util.List<String> shown = ScreenTaps.texts(screen);  // no blank line under the status or under the amount
        int status = shown.indexOf("New");
        org.junit.Assert.assertFalse(shown.toString(), shown.get(status + 1).isBlank() || shown.get(status + 2).isBlank());
    }
}
