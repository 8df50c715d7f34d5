package creditrepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static di.ScreenTaps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import di.BankSession;
import di.ProductsTab;
import di.RxSchedulers;
import di.ScreenTaps;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tranche request opened for a credit line (as its tranche button opens it): the amount typed and saved at the bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditTrancheJobTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theTypedTrancheIsSavedAtTheBank() {
        Bank.Credit line = bank.organization().credits.stream().filter(c -> "CREDIT_LINE".equals(c.type())).findFirst().get();
        Activity screen = ScreenTaps.start(CreditTrancheActivity.Companion.newCreditLineIntent(line.id(), RuntimeEnvironment.getApplication()));
        ScreenTaps.awaitTexts(screen, "Save");
        EditText amount = screen.findViewById(R.id.ef_sum).findViewById(R.id.value_edit_text);
        amount.requestFocus();
        amount.setText("100000");
        BankSession.await(() -> {
            screen.findViewById(R.id.btn_save).performClick();
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        Bank.Document tranche = bank.organization().documents.stream().filter(d -> d.type.equals("credit_tranche")).findFirst().get();
        assertEquals(String.valueOf(line.id()), tranche.text("CREDIT_LINE_ID"));
        assertEquals(0, new java.math.BigDecimal("100000").compareTo(new java.math.BigDecimal(tranche.text("AMOUNT").replace(" ", "").replace(",", "."))));
    }

    @Test
    public void aTermInDaysAcrossASummerTimeChangeCountsEveryDay() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));  // clocks go forward on 29.03.2026
        try {
            Activity screen = tenDayTerm();
            assertEquals("10", ((EditFieldView) screen.findViewById(R.id.ef_term)).getText());
            assertEquals("30.03.2026", ((EditFieldView) screen.findViewById(R.id.ef_return_date)).getText());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aTermThatIsNoWholeNumberYetLeavesTheReturnDateAsItIs() {
        Activity screen = tenDayTerm();
        ScreenTaps.type(screen.findViewById(R.id.ef_term), "-");
        assertEquals("30.03.2026", ((EditFieldView) screen.findViewById(R.id.ef_return_date)).getText());
        ScreenTaps.type(screen.findViewById(R.id.ef_term), "12");
        assertEquals("01.04.2026", ((EditFieldView) screen.findViewById(R.id.ef_return_date)).getText());
    }

    @Test
    public void aReturnDateTypedOnlyInPartLeavesTheTermInDaysAsItIs() {
        Activity screen = tenDayTerm();
        ScreenTaps.type(screen.findViewById(R.id.ef_return_date), "30.04");  // a new return date, its year not typed yet
        assertEquals("10", ((EditFieldView) screen.findViewById(R.id.ef_term)).getText());
        assertEquals("30.04", ((EditFieldView) screen.findViewById(R.id.ef_return_date)).getText());
    }

    @Test
    public void aReceiveDateTypedOnlyInPartKeepsTheTermInDays() {
        Activity screen = tenDayTerm();
        ScreenTaps.type(screen.findViewById(R.id.ef_receive_date), "22.03");  // a new receive date, its year not typed yet
        ScreenTaps.type(screen.findViewById(R.id.ef_receive_date), "22.03.2026");
        assertEquals("10", ((EditFieldView) screen.findViewById(R.id.ef_term)).getText());
        assertEquals("01.04.2026", ((EditFieldView) screen.findViewById(R.id.ef_return_date)).getText());
    }

    /** The credit line's tranche form with its term shown, the dates 20.03.2026 and 30.03.2026 typed once the term unit (Day) is in. */
    private Activity tenDayTerm() {
        bank.setting("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS", "RECEIVE_DATE,RETURN_DATE,TERM");
        Bank.Credit line = bank.organization().credits.stream().filter(c -> "CREDIT_LINE".equals(c.type())).findFirst().get();
        Activity screen = ScreenTaps.start(CreditTrancheActivity.Companion.newCreditLineIntent(line.id(), RuntimeEnvironment.getApplication()));
        ScreenTaps.awaitTexts(screen, "Save", "Day");  // the term unit in, as the bank's settings give it
        ScreenTaps.type(screen.findViewById(R.id.ef_receive_date), "20.03.2026");
        ScreenTaps.type(screen.findViewById(R.id.ef_return_date), "30.03.2026");
        return screen;
    }

    @Test
    public void theCreditLinesTrancheSavesWithThePaymentOrderPickedForItsAccount() {
        String account = bank.organization().accounts.get(0).number;
        List<Bank.Document> orders = List.of(order(account, "250000.00", "ООО «Вектор»"), order(account, "120000.00", "ООО «Строймаш»"));
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tapListed(screen, "Кредитная линия КЛ-2026/7");
        ScreenTaps.awaitTexts(screen, "Contract number");  // the line's information in, under its header
        Activity form = ScreenTaps.open(screen, "Take a tranche");
        assertEquals(CreditTrancheActivity.class, form.getClass());
        // The account, picked in the account field's own list.
        ScreenTaps.awaitTexts(form, account);
        touch(form.findViewById(R.id.ef_account).findViewById(R.id.value_edit_text));
        ListView accounts = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        accounts.performItemClick(accounts.getChildAt(0), 0, accounts.getItemIdAtPosition(0));
        // The account's payment orders, loaded by the form, come in all chosen (the picker then shows its Reset).
        ScreenTaps.awaitTexts(form, "Selected: 2\nSelected for 370000.00");
        // The payment orders field opens the account's payment orders; one of them is chosen and added.
        touch(form.findViewById(R.id.ef_payment_orders).findViewById(R.id.value_edit_text));
        BankSession.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity picker = ScreenTaps.start(request);
        assertEquals(SelectPaymentOrderActivity.class, picker.getClass());
        ScreenTaps.awaitTexts(picker, "ООО «Вектор»", "ООО «Строймаш»");
        tap(picker.getWindow().getDecorView(), "Reset");
        // The rows show the reset once the list's diff (off the main thread) comes back: until then a row's tap toggles the box still checked.
        BankSession.await(() -> !anyChecked(picker.findViewById(R.id.rv_payments)));
        tap(picker.getWindow().getDecorView(), "ООО «Строймаш»");
        tap(picker.getWindow().getDecorView(), "Add payments: 1");
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ScreenTaps.awaitTexts(form, "Selected: 1\nSelected for 120000.00");
        ScreenTaps.type(form.findViewById(R.id.ef_sum), "120000");
        form.findViewById(R.id.btn_save).performClick();
        // The sums are equal: saved without asking; its view reads the payment order it holds.
        BankSession.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertNull(((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("SimpleDialogFragment"));
        Bank.Document tranche = bank.organization().documents.stream().filter(d -> d.type.equals("credit_tranche")).findFirst().get();
        assertEquals(account, tranche.text("ACCOUNT"));
        assertEquals("[{\"PAYMENT_ID\":\"" + orders.get(1).id + "\"}]", tranche.text("PAYMENTS"));
        // Its view: the rows, the payment orders field under the form's caption, and below them (by a scroll) the status block with the amount.
        Activity view = ScreenTaps.start(shadowOf(form).getNextStartedActivity());
        // The status block names the tranche's credit contract (no "null").
        ScreenTaps.awaitTexts(view, "Selected: 1\nSelected for 120000.00", "New", "120 000,00 ₽", "КЛ-2026/7");
        assertFalse(ScreenTaps.texts(view).contains("null"));
        assertNotNull(ScreenTaps.field(view.getWindow().getDecorView(), "Payment orders"));
        ScreenTaps.awaitTexts(ScreenTaps.mainScreen("Main"), "Кредитная линия КЛ-2026/7", "Транш по договору КЛ-2026/7");  // its feed row
    }

    private Bank.Document order(String account, String amount, String recipient) {
        return bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT", account, "AMOUNT", amount,
                "RCPT_NAME", recipient, "DETAILS", "Оплата по договору")), false, "");
    }

    private static boolean anyChecked(ViewGroup rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((CheckBox) rows.getChildAt(i).findViewById(R.id.cb_payment_order)).isChecked()) {
                return true;
            }
        }
        return false;
    }

    private static void touch(View field) {
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
