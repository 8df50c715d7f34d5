package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.credit.tranche.CreditTrancheViewFragment;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import app.selftransfer.SelfTransferFragment;
import bankstub.Bank;
import document.payment.view.PaymentViewFragment;
import tormevo.CurrencyPaymentViewFragment;

/** The document view's pages of a payment, a transfer between own accounts, a currency payment and a tranche request show the document the bank keeps, and its files under the attachments' title. */
@RunWith(RobolectricTestRunner.class)
public class PaymentViewTest {
    private static final DocAvailableActionParams ACTIONS = new DocAvailableActionParams(true, false, false, true, true);
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void paymentPageShowsTheStoredPayment() {
        String shown = show(PaymentViewFragment.FACTORY.newInstance(stored("payment", "ООО Василёк"), ACTIONS), "ООО Василёк", "40702810400000000002", "Attached files\nсчёт.pdf\n");
        assertTrue(shown, shown.contains("500,00") && !shown.contains("null"));
    }

    /** A payment with two files, opened from the main tab's feed on a 360x640dp phone (its column leaves the files' list less room than a file takes): a drag brings both names in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPaymentFromTheFeedShowsBothItsFiles() {
        stored("payment", "ООО Василёк");
        android.app.Activity view = ScreenTaps.open(ScreenTaps.mainScreen("Main"), "Оплата по счёту 7");
        ScreenTaps.awaitTexts(view, "Attached files", "счёт.pdf");
        filesShown(view.getWindow().getDecorView(), "счёт.pdf", "акт.pdf");
    }

    @Test
    public void ownTransferAndCurrencyPaymentPagesShowTheirDocuments() {
        Fragment transfer = SelfTransferFragment.companion.create(stored("payment", bank.organization().name), ACTIONS);
        show(transfer, "500,00", "Attached files\nсчёт.pdf\n");
        filesShown(transfer.requireActivity().getWindow().getDecorView(), "счёт.pdf", "акт.pdf");
        show(CurrencyPaymentViewFragment.Companion.newInstance(stored("currency_payment", "Vector GmbH"), ACTIONS), "500,00",
                "Recipient\nVector GmbH\n", "Purpose of payment\nОплата по счёту 7\n");
    }

    /** A currency payment whose account the bank leaves out, opened from the main tab's feed: no blank line heads it, and a drag brings its purpose in. */
    @Test
    public void aCurrencyPaymentFromTheFeedHasNoBlankLineAndScrolls() {
        Map<String, Object> content = new HashMap<>(Map.of("ACCOUNT", bank.organization().accounts.get(1).number, "AMOUNT", "500.00",
                "AMOUNT_CURRENCY", "USD", "RCPT_NAME", "Vector GmbH", "RCPT_ACCOUNT", "DE89370400440532013000", "RCPT_BNK_NAME", "Deutsche Bank",
                "CLN_NAME", bank.organization().name, "PAYMENT_DETAILS", "Payment for contract 5", "DETAILS", "Оплата по контракту 5"));
        bank.server.bank().save(bank.organization(), "currency_payment", null, content, false, "");
        android.app.Activity view = ScreenTaps.open(ScreenTaps.mainScreen("Main"), "Оплата по контракту 5");
        ScreenTaps.awaitTexts(view, "New", "- 500,00 $", "Vector GmbH");
        TextView account = view.findViewById(com.melrinia.mobile.R.id.account_text);
        assertTrue("a blank first line", !account.isShown() || account.length() > 0);
        ScreenTaps.drag(view.getWindow().getDecorView(), 400, 50);
        View purpose = ScreenTaps.find(view.getWindow().getDecorView(), "Payment for contract 5");
        int[] at = new int[2];
        purpose.getLocationInWindow(at);
        assertTrue("the purpose at " + at[1], at[1] + purpose.getHeight() <= view.getWindow().getDecorView().getHeight());
    }

    @Test
    public void creditTranchePageShowsItsCreditLineAndPurpose() {
        show(CreditTrancheViewFragment.Companion.newInstance(stored("credit_tranche", "КЛ-2026/7", "CONTRACT_NUMBER", "КЛ-2026/7",
                "PURPOSE", "Пополнение оборотных средств"), ACTIONS), "500,00", "Contract number\nКЛ-2026/7\n",
                "Purpose of payment\nПополнение оборотных средств\n", "Attached files\nсчёт.pdf\n");
    }

    /** A tranche that names no credit line opens the payment orders' picker from its field. */
    @Test
    public void aTrancheWithoutACreditLineOpensItsPaymentOrders() {
        Fragment page = CreditTrancheViewFragment.Companion.newInstance(stored("credit_tranche", "КЛ-2026/7", "CURRENCY", "RUB"), ACTIONS);
        show(page);
        View field = page.requireView().findViewById(com.melrinia.mobile.R.id.ef_payment_orders);
        BankSession.await(field::isShown);
        field.findViewById(com.melrinia.mobile.R.id.value_edit_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(SelectPaymentOrderActivity.class.getName(), shadowOf(page.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    private ClientInfo stored(String type, String recipient, String... more) {
        Map<String, Object> content = new HashMap<>();
        content.put("ACCOUNT", "40702810900000000001");
        content.put("PAYER_BANK_BIC", "044525225");
        content.put("AMOUNT", "1500.00");
        content.put("RCPT_NAME", recipient);
        content.put("RCPT_ACCOUNT", "40702810400000000002");
        content.put("RCPT_BANK_BIC", "044525225");
        content.put("DETAILS", "Оплата по счёту 7");
        content.put("PAYMENT_DETAILS", "Оплата по счёту 7");
        for (int i = 0; i < more.length; i += 2) {
            content.put(more[i], more[i + 1]);
        }
        Bank.Document document = bank.server.bank().save(bank.organization(), type, null, content, false, "");
        bank.server.bank().attach(document, "счёт.pdf", "application/pdf", new byte[] {1, 2, 3});  // its block shows the files under a title
        bank.server.bank().attach(document, "акт.pdf", "application/pdf", new byte[] {4, 5});
        return bank.component.documentWizardService().findPayment(String.valueOf(document.id), type).blockingGet();
    }

    /** Each file's name shows with height within the screen once a finger has scrolled the page up. */
    private static void filesShown(View screen, String... names) {
        ScreenTaps.drag(screen, 400, 50);
        ScreenTaps.drag(screen, 400, 50);
        for (String name : names) {
            View file = ScreenTaps.find(screen, name);
            int[] at = new int[2];
            if (file != null) {
                file.getLocationInWindow(at);
            }
            assertTrue(name + " not on the screen", file != null && at[1] >= 0 && at[1] + file.getHeight() <= screen.getHeight());
        }
    }

    /** Shows the page until it holds the expected texts; answers all that it shows. */
    private static String show(Fragment page, String... expected) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        try {
            BankSession.await(() -> java.util.Arrays.stream(expected).allMatch(texts(page.getView())::contains));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + java.util.List.of(expected) + " in " + texts(page.getView()));
        }
        return texts(page.getView());
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
