package obrador;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import bankstub.Bank;

import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A counterparty's view lists its events, and keeps them once its period filter has the bank's dates: no empty message beside them. */
@RunWith(RobolectricTestRunner.class)
public class ContractorEventsTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void theCounterpartysEventStaysShown() throws Exception {
        Bank.Contractor vector = bank.organization().contractors.get(0);
        Activity view = ScreenTaps.start(ContractorViewActivity.COMPANION.createIntent(RuntimeEnvironment.getApplication(), vector.id));
        ScreenTaps.awaitTexts(view, "Events All time", "+ 350 000,00 ₽", "Оплата по договору 12/2026");
        Thread.sleep(1000);
        ScreenTaps.awaitTexts(view, "+ 350 000,00 ₽");
        assertFalse(ScreenTaps.texts(view).toString(), ScreenTaps.texts(view).contains("No events match the filter"));
    }
}
