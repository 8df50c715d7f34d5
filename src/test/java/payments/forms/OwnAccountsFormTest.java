package payments.forms;

import android.app.Activity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/** A transfer between own accounts from the Payments tab: its From and To fields list the client's accounts with their balances. */
@RunWith(RobolectricTestRunner.class)
public class OwnAccountsFormTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");  // the Payments tab opens for a client with the fast-payment service
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void fromAndToShowTheClientsAccounts() {
        Activity form = ScreenTaps.open(FormsSigning.paymentsTab(), "Between own accounts");
        ScreenTaps.awaitTexts(form, "Transfer between own accounts", "40702810900000000001", "1 250 000,00 ₽");
    }
}
