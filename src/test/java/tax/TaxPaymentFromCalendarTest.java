package tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tax payment from the tax calendar (More, Tax calendar, the task's payment button with its icon): the tax office's bank is
 * found by its BIC in the bank's book, the recipient and the sum typed, signed with the cloud key; the bank carries it out.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxPaymentFromCalendarTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;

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
    @Config(qualifiers = "h1500dp")  // a tall screen: each step's fields at once
    public void theTasksPaymentIsTypedSignedAndCarriedOut() {
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ScreenTaps.tap(main.getWindow().getDecorView(), "More");
        Activity calendar = ScreenTaps.open(main, "Tax calendar");
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(calendar.getWindow().getDecorView(), "Уплата НДС за 3 квартал") != null;
        });
        View row = ScreenTaps.find(calendar.getWindow().getDecorView(), "Уплата НДС за 3 квартал");
        while (row.findViewById(R.id.btn_menu_payment) == null) {
            row = (View) row.getParent();
        }
        ImageButton pay = row.findViewById(R.id.btn_menu_payment);
        assertNotNull(pay.getDrawable());
        pay.performClick();
        BankSession.await(() -> shadowOf(calendar).peekNextStartedActivity() != null);
        Activity wizard = ScreenTaps.start(shadowOf(calendar).getNextStartedActivity());
        ScreenTaps.awaitTexts(wizard, "Budget details");
        type(wizard, "KBK", "18210301000011000110");
        next(wizard);
        type(wizard, "Payment basis", "ТП");
        next(wizard);
        ScreenTaps.awaitTexts(wizard, "Recipient's account");
        type(wizard, "Bank BIC", "017003983");
        ScreenTaps.awaitTexts(wizard, "ОТДЕЛЕНИЕ ТУЛА БАНКА РОССИИ//УФК по Тульской области г Тула");
        type(wizard, "Account", "03100643000000018500");
        type(wizard, "Recipient INN", "7727406020");
        type(wizard, "Recipient KPP", "770801001");
        type(wizard, "Recipient name", "Казначейство России (ФНС России)");
        next(wizard);
        ScreenTaps.awaitTexts(wizard, "Payment details");
        type(wizard, "Amount", "12000");
        wizard.findViewById(R.id.btn_sign).performClick();
        ScreenTaps.signWithCloudKey(wizard, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> d.status == Bank.EXECUTED && "017003983".equals(d.text("RCPT_BANK_BIC"))));
        Bank.Document payment = bank.organization().documents.stream().filter(d -> "017003983".equals(d.text("RCPT_BANK_BIC"))).findFirst().get();
        assertEquals("Казначейство России (ФНС России)", payment.text("RCPT_NAME"));
        assertEquals("12000.00", payment.text("AMOUNT"));
    }

    /** The shown step's Next. */
    private static void next(Activity wizard) {
        int step = ((androidx.viewpager2.widget.ViewPager2) wizard.findViewById(R.id.vp_steps)).getCurrentItem();
        ScreenTaps.tap(((androidx.fragment.app.FragmentActivity) wizard).getSupportFragmentManager().findFragmentByTag("f" + step).requireView(), "Next");
    }

    /** Types into the shown field of this label. */
    private static void type(Activity wizard, String label, String text) {
        TextInputLayout field = ScreenTaps.field(wizard.getWindow().getDecorView(), label);
        field.getEditText().requestFocus();
        field.getEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
