package tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        Activity calendar = calendar();
        Activity wizard = form(calendar, "Уплата НДС за 3 квартал", R.id.btn_menu_payment);
        fill(wizard, "12000");
        wizard.findViewById(R.id.btn_sign).performClick();
        ScreenTaps.signWithCloudKey(wizard, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> d.status == Bank.EXECUTED && "017003983".equals(d.text("RCPT_BANK_BIC"))));
        Bank.Document payment = bank.organization().documents.stream().filter(d -> "017003983".equals(d.text("RCPT_BANK_BIC"))).findFirst().get();
        assertEquals("Казначейство России (ФНС России)", payment.text("RCPT_NAME"));
        assertEquals("12000.00", payment.text("AMOUNT"));
    }

    /**
     * An overdue task's payment saved from its payment button and its penalty left as a draft from its penalties button: after
     * a pull its row names both, and a tap opens the related payments, each titled by its purpose with its amount and status
     * (no Retry); the saved one opens its view, the draft its form. A task with only its payment opens that payment at once.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    public void aTasksPaymentAndPenaltyShowOnItsRowAndOpenFromIt() {
        bank.server.bank().addTaxTask(bank.organization(), "НДФЛ R11", "НДФЛ за октябрь R11", -3);
        bank.server.bank().addTaxTask(bank.organization(), "Взносы R11", "Взносы за октябрь R11", -2);
        Activity calendar = calendar();
        View tab = ScreenTaps.find(calendar.getWindow().getDecorView(), "Overdue");
        while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        Activity wizard = form(calendar, "НДФЛ за октябрь R11", R.id.btn_menu_payment);
        fill(wizard, "1000");
        wizard.findViewById(R.id.btn_save).performClick();
        Bank.Document payment = saved("1000");
        Activity penalty = form(calendar, "НДФЛ за октябрь R11", R.id.btn_menu_penalties);
        fill(penalty, "150");
        type(penalty, "Payment purpose", "Пени по НДФЛ R11");
        long settled = System.currentTimeMillis() + 1500;  // the form asks once a second has passed since its load
        BankSession.await(() -> System.currentTimeMillis() > settled);
        ((androidx.activity.ComponentActivity) penalty).getOnBackPressedDispatcher().onBackPressed();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes") != null);
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        saved("150");
        Activity fees = form(calendar, "Взносы за октябрь R11", R.id.btn_menu_payment);
        fill(fees, "2000");
        fees.findViewById(R.id.btn_save).performClick();
        Bank.Document feesPayment = saved("2000");

        ScreenTaps.pullDown(calendar.findViewById(R.id.rv_tasks));
        String day = payment.text("DATE_DOC");
        ScreenTaps.awaitTexts(calendar, "Payment of " + day, "Penalties of " + day + ": draft");
        Activity related = ScreenTaps.open(calendar, "НДФЛ за октябрь R11");
        ScreenTaps.awaitTexts(related, "Related payments", "НДФЛ за октябрь R11", "- 1 000,00 ₽", "New", "Пени по НДФЛ R11", "- 150,00 ₽", "Draft");
        assertFalse(ScreenTaps.texts(related).contains("Retry"));
        assertEquals(DocumentViewActivity.class.getName(), opened(related, "НДФЛ за октябрь R11").getComponent().getClassName());
        assertEquals(WizardActivity.class.getName(), opened(related, "Пени по НДФЛ R11").getComponent().getClassName());
        Intent single = opened(calendar, "Взносы за октябрь R11");
        assertEquals(String.valueOf(feesPayment.id), single.getStringExtra("KEY_DOC_ID"));
        ScreenTaps.awaitTexts(ScreenTaps.start(single), "Взносы за октябрь R11 НДС не облагается", "2 000,00 ₽");
    }

    /** More, Tax calendar: its screen once it shows the tasks. */
    private Activity calendar() {
        Activity calendar = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Tax calendar");
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(calendar.getWindow().getDecorView(), "Уплата НДС за 3 квартал") != null;
        });
        return calendar;
    }

    /** The payment form that the button (with its icon) of the task's row opens, at its first step. */
    private static Activity form(Activity calendar, String task, int button) {
        ScreenTaps.awaitTexts(calendar, task);
        View row = ScreenTaps.find(calendar.getWindow().getDecorView(), task);
        while (row.findViewById(button) == null) {
            row = (View) row.getParent();
        }
        ImageButton pay = row.findViewById(button);
        assertNotNull(pay.getDrawable());
        pay.performClick();
        BankSession.await(() -> shadowOf(calendar).peekNextStartedActivity() != null);
        Activity wizard = ScreenTaps.start(shadowOf(calendar).getNextStartedActivity());
        ScreenTaps.awaitTexts(wizard, "Budget details");
        return wizard;
    }

    /** The tax office's payment typed step by step: the KBK, the basis, the treasury by its BIC, the sum. */
    private static void fill(Activity wizard, String amount) {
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
        type(wizard, "Amount", amount);
    }

    /** The document of this sum, once the bank keeps it. */
    private Bank.Document saved(String amount) {
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> d.text("AMOUNT").startsWith(amount)));
        return bank.organization().documents.stream().filter(d -> d.text("AMOUNT").startsWith(amount)).findFirst().get();
    }

    /** The screen that a tap on this text asks for. */
    private static Intent opened(Activity screen, String text) {
        ScreenTaps.tap(screen.getWindow().getDecorView(), text);
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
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
