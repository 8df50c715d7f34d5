package app.talledor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.types.EventType;
import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import wizard.WizardType;

/**
 * A fast payment (SBP) that came to the client, refunded to its payer as the operation's details start it: the refund
 * step loads the payment and what may still go back, the bank checks the refund, and the saved refund is kept at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpRefundTest {
    private BankSession bank;
    private Bank.Account account;
    private Bank.Operation payment;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        account = bank.organization().accounts.get(0);
        payment = bank.server.bank().addOperation(account, new Date(), new BigDecimal("2400.00"), true, "Петров П. П.",
                "Оплата через СБП", null, "acquiring_operation");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theRefundIsCheckedAndSavedAtTheBank() {
        TalleDorFragment step = openRefund();
        assertEquals("2400.00", step.getWizardOwner().getDocument().getAmount().getValue());
        List<Bank.Document> documents = bank.organization().documents;
        int before = documents.size();
        check(step, "1000.00");
        BankSession.await(() -> step.requireView().findViewById(R.id.btn_save).getVisibility() == View.VISIBLE);
        step.requireView().findViewById(R.id.btn_save).performClick();
        // Without the fast-payment service the client may not sign it: the wizard offers to save it instead.
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes") != null);
        ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        BankSession.await(() -> documents.size() > before);
        Bank.Document refund = documents.get(documents.size() - 1);
        assertEquals("sbp_refund " + payment.id() + " 1000.00 79161234567 Сбербанк", refund.type + " " + refund.text("REF_OPER_UID") + " "
                + refund.text("AMOUNT") + " " + refund.text("SBP_CORR_NUMBER") + " " + refund.text("CORR_BANK_NAME"));
        // What is left of the payment is the next refund's sum.
        assertEquals("1400.00", openRefund().getWizardOwner().getDocument().getAmount().getValue());
    }

    @Test
    public void theBankRefusesMoreThanThePaymentLeaves() {
        TalleDorFragment step = openRefund();
        check(step, "2500.00");
        ScreenTaps.awaitTexts(step.requireActivity(), "Сумма возврата больше доступной: 2400.00");
        assertEquals(View.GONE, step.requireView().findViewById(R.id.btn_save).getVisibility());
    }

    /** The refund's bank code is the payer's bank's, which the stand-in's payment does not name: it stays empty, not the client's name. */
    @Test
    public void theRefundsBankCodeIsNotTheClientsName() {
        assertEquals("", openRefund().getWizardOwner().getDocument().getBankCodeField().getValue());
    }

    /** The sum, the customer's phone and bank (as the bank list gives it back), then Next: the bank checks the refund. */
    private static void check(TalleDorFragment step, String amount) {
        ScreenTaps.type(step.requireView().findViewById(R.id.ef_amount), amount);
        ScreenTaps.type(step.requireView().findViewById(R.id.ef_phone), "79161234567");
        step.getBanksReferenceProcessor().selectBank("100000000111", "Сбербанк");
        step.requireView().findViewById(R.id.btn_next).performClick();
    }

    /** The operation's details start the refund wizard with the payment's ids; its step once it has loaded the payment. */
    private TalleDorFragment openRefund() {
        Activity details = ScreenTaps.start(OperationDetailActivity.Companion.newIntent(String.valueOf(payment.id()),
                String.valueOf(account.id), EventType.SbpOperation.INSTANCE, payment.date(), RuntimeEnvironment.getApplication()));
        // Its refund button shows only for a client whose bank has the fast-payment service on (LICENSE.SERVICE.COMPANY.SBP.API and
        // an SBP id), which the stand-in's client has not: the test begins behind that check, at the button's handler.
        BankSession.await(() -> ScreenTaps.texts(details).contains("Петров П. П."));
        ((OperationDetailActivity) details).onReset();
        Intent wizard = shadowOf(details).getNextStartedActivity();
        assertEquals(WizardType.SBP_REFUND.ordinal(), wizard.getIntExtra("EXTRA_KEY_WIZARD_TYPE", -1));
        WizardActivity screen = (WizardActivity) ScreenTaps.start(wizard);
        TalleDorFragment[] step = new TalleDorFragment[1];
        BankSession.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof TalleDorFragment && !((TalleDorFragment) f).getWizardOwner().getDocument().getTitleField().getValue().isEmpty()) {
                    step[0] = (TalleDorFragment) f;
                }
            }
            return step[0] != null;
        });
        return step[0];
    }
}
