package di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;
import com.melrinia.mobile.presentation.feature.payments.common.credit_line.SelectCreditLineActivity;

import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankstub.Bank;

/** A payment to a counterparty paid from a credit line: the additional services step's contract field picks the line. */
@RunWith(RobolectricTestRunner.class)
public class CreditLinePickTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        // The bank lets a payment use credit funds under a stated contract.
        bank.organization().properties.put("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE", "true");
        bank.organization().properties.put("DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE", "true");
        bank.component.sessionAuthenticator().getInfoById(bank.organization().id).blockingGet();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theChosenCreditLineIsThePaymentsContract() {
        Bank.Contractor vector = bank.organization().contractors.get(0);
        Activity card = ScreenTaps.start(ContractorViewActivity.COMPANION.createIntent(RuntimeEnvironment.getApplication(), vector.id));
        Activity wizard = ScreenTaps.open(card, (String) vector.accounts.get(0).get("account"));
        ScreenTaps.awaitTexts(wizard, "Next");
        ScreenTaps.tap((View) wizard.findViewById(R.id.ef_rcpt_inn).getParent(), "Next");
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "1500");
        ScreenTaps.type(wizard.findViewById(R.id.ef_payment_details), "Оплата по счёту 7");
        // The payment details step, with a step after it, goes on by its Next.
        ScreenTaps.tap((View) wizard.findViewById(R.id.ef_amount).getParent(), "Next");
        ScreenTaps.awaitTexts(wizard, "Additional step", "Use credit funds");
        wizard.findViewById(R.id.cb_use_credit).performClick();
        ScreenTaps.awaitTexts(wizard, "New contract");
        EditFieldView contract = wizard.findViewById(R.id.ef_contract_info);
        contract.findViewById(R.id.value_edit_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent request = shadowOf(wizard).getNextStartedActivity();
        assertEquals(SelectCreditLineActivity.class.getName(), request.getComponent().getClassName());
        Activity lines = ScreenTaps.start(request);
        ScreenTaps.awaitTexts(lines, "Credit line", "Кредитная линия КЛ-2026/7");
        View row = ScreenTaps.find(lines.getWindow().getDecorView(), "Кредитная линия КЛ-2026/7");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(wizard).receiveResult(request, shadowOf(lines).getResultCode(), shadowOf(lines).getResultIntent());
        Bank.Credit line = bank.organization().credits.stream().filter(c -> "CREDIT_LINE".equals(c.type())).findFirst().get();
        ScreenTaps.awaitTexts(wizard, "Contract No. КЛ-2026/7 of " + new SimpleDateFormat("dd.MM.yyyy").format(line.begin()));
        // Save keeps the payment at the bank, unsigned, with the credit funds and the line's contract.
        int kept = bank.organization().documents.size();
        ((View) wizard.findViewById(R.id.cb_use_credit).getParent()).findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> bank.organization().documents.size() > kept);
        Bank.Document payment = bank.organization().documents.get(kept);
        assertEquals(Bank.NEW, payment.status);
        assertEquals("1", payment.text("USE_CREDIT"));
        assertEquals("КЛ-2026/7", payment.text("CREDIT_CONTRACT_NUMBER"));
    }
}
