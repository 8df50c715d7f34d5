package creditrepayment;

import static di.ScreenTaps.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import bankstub.Bank;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import di.BankSession;
import di.ProductsTab;
import di.RxSchedulers;
import di.ScreenTaps;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A credit's early repayment as a client reaches it: the credit's card in the Accounts tab, the credit's screen, its form, saved. */
@RunWith(RobolectricTestRunner.class)
public class CreditRepayFromFeedTest {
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
    public void theCreditsRepayOpensItsFormAndSavesIt() {
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tapListed(screen, "Кредит КД-2026/15");
        Activity credit = ScreenTaps.open(screen, "Repay early");  // the credit's card opens the credit's screen
        ScreenTaps.awaitTexts(credit, "Schedule", "Contract number");  // its tabs over its information
        View window = credit.getWindow().getDecorView();
        int bottom = window.getHeight() - 4;
        drag(window, bottom, 60);  // Information's page scrolled up and back down by a finger, then Schedule tapped
        drag(window, 160, bottom);
        ScreenTaps.find(credit.getWindow().getDecorView(), "Schedule").performClick();
        ScreenTaps.awaitTexts(credit, Bank.format(bank.organization().credits.get(0).paymentDate(1), "yyyy"), "155 208,33 ₽", "Information");  // the schedule's years, under its amount and tabs
        drag(window, bottom, bottom - 320);  // a finger on the screen's foot brings the schedule's rows into view
        View date = ScreenTaps.find(window, Bank.format(bank.organization().credits.get(0).paymentDate(1), "dd.MM.yyyy"));  // a month after its start, 125 days ago
        int[] at = new int[2];
        date.getLocationOnScreen(at);
        assertTrue("the first payment's date at y=" + at[1], at[1] >= 0 && at[1] + date.getHeight() <= window.getHeight());
        Activity form = ScreenTaps.open(credit, "Repay early");
        assertEquals(CreditRepaymentActivity.class, form.getClass());
        ScreenTaps.awaitTexts(form, "Early repayment of the credit", "40702810900000000001");
        EditText amount = form.findViewById(R.id.et_repayment_amount);
        amount.requestFocus();
        amount.setText("150000");
        form.findViewById(R.id.btn_repayment_save).performClick();
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> d.type.equals("credit_advanced_repayment")));
        Bank.Document repayment = bank.organization().documents.stream().filter(d -> d.type.equals("credit_advanced_repayment")).findFirst().get();
        assertEquals(0, new java.math.BigDecimal("150000").compareTo(new java.math.BigDecimal(repayment.text("AMOUNT").replace(" ", "").replace(",", "."))));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theRepaymentSignedWithTheCloudKeyIsCarriedOut() {
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Кредит КД-2026/15");
        Activity form = ScreenTaps.open(ScreenTaps.open(screen, "Repay early"), "Repay early");
        ScreenTaps.awaitTexts(form, "40702810900000000001", "Sign");
        EditText amount = form.findViewById(R.id.et_repayment_amount);
        amount.requestFocus();
        amount.setText("120000");
        ScreenTaps.tap(form.getWindow().getDecorView(), "Sign");
        ScreenTaps.signWithCloudKey(form, "12345678");
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> d.type.equals("credit_advanced_repayment") && d.status == Bank.EXECUTED));
        Bank.Document repayment = bank.organization().documents.stream().filter(d -> d.type.equals("credit_advanced_repayment")).findFirst().get();
        assertEquals(0, new java.math.BigDecimal("120000").compareTo(new java.math.BigDecimal(repayment.text("AMOUNT").replace(" ", "").replace(",", "."))));
        Bank.Operation paid = bank.organization().accounts.get(0).operations.stream().filter(o -> o.document() == repayment).findFirst().get();
        assertEquals("Досрочное погашение кредита 120000.00", paid.description() + " " + paid.amount());
    }
}
