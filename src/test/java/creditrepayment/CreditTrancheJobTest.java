package creditrepayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
    @Config(qualifiers = "h1500dp")  // a tall screen: the whole products list at once
    public void theCreditLinesTrancheButtonOpensTheFormWhosePaymentOrdersFieldOpensThePicker() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> {
            tap(screen.getWindow().getDecorView(), "Accounts");
            return screen.getSupportFragmentManager().findFragmentByTag("ProductsFragment") != null;
        });
        tap(screen.getWindow().getDecorView(), "Кредитная линия КЛ-2026/7");
        BankSession.await(() -> screen.findViewById(R.id.btn_tranche) != null && screen.findViewById(R.id.btn_tranche).isShown());
        screen.findViewById(R.id.btn_tranche).performClick();
        Activity form = ScreenTaps.start(shadowOf(screen).getNextStartedActivity());
        assertEquals(CreditTrancheActivity.class, form.getClass());
        EditText orders = form.findViewById(R.id.ef_payment_orders).findViewById(R.id.value_edit_text);
        BankSession.await(orders::isShown);  // the line's payment orders field (the bank lets a tranche name them)
        orders.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        BankSession.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Activity picker = ScreenTaps.start(shadowOf(form).getNextStartedActivity());
        assertEquals(SelectPaymentOrderActivity.class, picker.getClass());
        ScreenTaps.awaitTexts(picker, "Payment orders");
    }

    private static void tap(View root, String text) {
        BankSession.await(() -> ScreenTaps.find(root, text) != null);
        View row = ScreenTaps.find(root, text);
        for (; !row.hasOnClickListeners(); row = (View) row.getParent()) { }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
