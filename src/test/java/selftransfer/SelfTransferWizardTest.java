package selftransfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import java.math.BigDecimal;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.payment.model.BankLookupRequest;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import wizard.WizardType;

/**
 * A transfer between the client's own accounts as the payments tab's chooser opens it (a new payment of the TO_MYSELF wizard):
 * the step's payer and recipient accounts and amount reach the bank as a payment to the client itself; signed, the bank
 * moves the sum from one account to the other, the result screen shows it and its document view shows both accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfTransferWizardTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;
    private WizardActivity screen;
    private MySelfStepFragment step;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        // The chooser's openWizard(TO_MYSELF, no title, ...): the intent's document type is the factory's default.
        screen = Robolectric.buildActivity(WizardActivity.class, WizardActivity.WizardIntentFactory.createIntent$default(WizardActivity.COMPANION,
            RuntimeEnvironment.getApplication(), WizardType.TO_MYSELF, null, false, 4, null)).setup().get();
        BankSession.await(() -> step() != null && step().getView() != null);
        step = step();
        BankLookupRequest document = step.wizardOwner.getDocument();
        // The From and To fields have loaded the client's accounts (each picks one) before the user picks the two.
        BankSession.await(() -> !document.getField("PAYER_ACCOUNT").getValue().isEmpty() && !document.getField("RCPT_ACCOUNT").getValue().isEmpty());
        // From the settlement account to the deposit, both the client's rouble accounts.
        document.getField("PAYER_ACCOUNT").setValue("40702810900000000001");
        document.getField("RCPT_ACCOUNT").setValue("42106810900000000004");
        // The sum, typed.
        ScreenTaps.type(step.requireView().findViewById(com.melrinia.mobile.R.id.ef_amount), "1000.00");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void signedTransferReachesTheBankAndMovesTheSumBetweenTheAccounts() {
        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        step.requireView().findViewById(com.melrinia.mobile.R.id.btn_create).performClick();
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        shadowOf(screen).getNextStartedActivity();
        screen.presenter.signDocument(new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key"));
        // Signed (READY), then sent: the bank carries it out or rejects it.
        BankSession.await(() -> documents.size() > before && documents.get(documents.size() - 1).status > Bank.ON_EXECUTE);
        Bank.Document sent = documents.get(documents.size() - 1);
        assertEquals("payment", sent.type);
        assertEquals(sent.statusDesc, Bank.EXECUTED, sent.status);
        assertEquals("40702810900000000001", sent.text("PAYER_ACCOUNT"));
        assertEquals("42106810900000000004", sent.text("RCPT_ACCOUNT"));
        // The recipient is the client itself, at its own bank.
        assertEquals(bank.organization().name, sent.text("RCPT_NAME"));
        assertEquals(bank.organization().bic, sent.text("RCPT_BANK_BIC"));
        // A transfer to oneself goes with the purpose the app gives it.
        assertEquals("Пополнение счета. НДС не облагается", sent.text("PAYMENT_DETAILS"));
        assertEquals(0, new BigDecimal("1249000.00").compareTo(bank.organization().accounts.get(0).balance));
        assertEquals(0, new BigDecimal("501000.00").compareTo(bank.organization().accounts.get(2).balance));
        // The result screen of the transfer, with its sum.
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentTotalActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1000.00", result.getStringExtra("PAYMENT_DIALOG_PAYMENT_AMOUNT"));
        // The wizard's document view of a transfer to oneself (a payment with its additional page) shows both accounts.
        screen.openDocumentViewScreen(String.valueOf(sent.id), "payment", true);
        ScreenTaps.awaitTexts(ScreenTaps.start(shadowOf(screen).getNextStartedActivity()), "40702810900000000001", "42106810900000000004");
    }

    private MySelfStepFragment step() {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MySelfStepFragment) {
                return (MySelfStepFragment) fragment;
            }
        }
        return null;
    }
}
