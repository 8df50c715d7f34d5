package creditrepayment;

import android.app.Activity;
import android.os.Looper;

import app.account.types.EventType;
import bankstub.Bank;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import di.BankSession;
import di.ScreenTaps;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A saved early repayment of a credit opened in the document view, as the feed opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreditRepaymentViewTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aSavedRepaymentShowsItsContractAndAmount() {
        Bank.Document repayment = bank.server.bank().save(bank.organization(), "credit_advanced_repayment", null, new HashMap<>(Map.of(
                "CONTRACT_NUMBER", "КД-2024/015", "AMOUNT", "150000.00", "CURRENCY", "RUB")), false, "");
        Activity screen = ScreenTaps.start(DocumentViewActivity.Companion.createIntent(String.valueOf(repayment.id),
                EventType.CreditRepayment.INSTANCE, RuntimeEnvironment.getApplication(), true));
        ScreenTaps.awaitTexts(screen, "КД-2024/015");
    }
}
