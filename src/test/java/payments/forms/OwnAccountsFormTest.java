package payments.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import app.injection.FeedFragment;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import bankstub.Bank;
import di.BankSession;
import di.ProductsTab;
import di.ScreenTaps;

/**
 * A transfer between own accounts from the Payments tab: From lists the rouble accounts a transfer may be written off (the
 * deposits too, not the dollar account), To those it may go to from the From account (not that account), each pick reloads
 * the other's list; the transfers picked and typed are carried out.
 */
public class OwnAccountsFormTest extends PaymentsTabForm {
    private static final String RUB = "40702810900000000001", SALARY = "40702810200000000005", DEPOSIT = "42106810900000000004",
            RESERVE = "42106810900000000005";

    @Override
    public void setUp() throws Exception {
        super.setUp();
        // A second rouble settlement account, empty, to transfer to (the demo client has one rouble settlement account).
        bank.server.bank().addAccount(bank.organization(), SALARY, "RUB", "Расчётный счёт для зарплаты", new BigDecimal("0.00"));
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");  // reloads the client's info
    }

    @Test
    public void fromAndToListTheAccountsOfAnOwnTransferAndATransferToTheDepositIsCarriedOut() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Between own accounts");
        ScreenTaps.awaitTexts(form, "Transfer between own accounts", RUB, "1 250 000,00 ₽", SALARY);
        assertEquals(List.of(RUB, SALARY, DEPOSIT, RESERVE), listed(form, R.id.ef_from_account));
        assertEquals(List.of(SALARY, DEPOSIT, RESERVE), listed(form, R.id.ef_to_account));
        pick(form, R.id.ef_to_account, SALARY);
        assertEquals(List.of(RUB, DEPOSIT, RESERVE), listed(form, R.id.ef_from_account));  // the To pick reloaded From
        pick(form, R.id.ef_to_account, DEPOSIT);
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "20000");
        assertNull(form.findViewById(R.id.ef_purpose));  // the purpose is the one that the app writes on every own transfer
        // The fields' icons say what each does (each is a shape of its own colour).
        assertEquals(List.of("Choose from the list", "Clear"), List.of(icon(form, R.id.ef_from_account), icon(form, R.id.ef_amount)));
        Bank.Document sent = signedAndCarriedOut(form, R.id.btn_create);
        assertEquals(RUB + " " + DEPOSIT + " 20000.00", sent.text("PAYER_ACCOUNT") + " " + sent.text("RCPT_ACCOUNT") + " " + sent.text("AMOUNT"));
    }

    /**
     * To picked twice, the From list's answer for the first pick (the deposit) coming after the one for the second (the salary
     * account): From lists the accounts that may pay the salary account, not those for the deposit (the deposit itself).
     */
    @Test
    public void fromListsTheAccountsForTheLastToPickedWhenAnOlderAnswerComesLate() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Between own accounts");
        ScreenTaps.awaitTexts(form, RUB, SALARY);
        Dialog list = open(form, R.id.ef_to_account);
        BankSession.await(() -> ScreenTaps.find(list.getWindow().getDecorView(), DEPOSIT) != null);
        bank.server.late = "PAYER_ACCOUNT";  // the From list's next answer, the one for the deposit
        ScreenTaps.tap(list.getWindow().getDecorView(), DEPOSIT);
        pick(form, R.id.ef_to_account, SALARY);
        BankSession.await(() -> bank.server.late == null);
        long answered = System.currentTimeMillis() + 300;
        BankSession.await(() -> System.currentTimeMillis() > answered);
        assertEquals(List.of(RUB, DEPOSIT, RESERVE), listed(form, R.id.ef_from_account));
    }

    /** An empty amount goes as 0.00 and the bank's check says so; the sum typed then is carried out. */
    @Test
    public void anEmptyAmountGetsTheChecksMessageAndTheTransferTypedIsCarriedOut() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Between own accounts");
        ScreenTaps.awaitTexts(form, RUB, SALARY);
        pick(form, R.id.ef_from_account, RUB);
        pick(form, R.id.ef_to_account, SALARY);
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "");
        form.findViewById(R.id.btn_create).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Укажите сумму больше нуля") != null);
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "1500");
        Bank.Document sent = signedAndCarriedOut(form, R.id.btn_create);
        assertEquals(RUB + " " + SALARY + " 1500.00", sent.text("PAYER_ACCOUNT") + " " + sent.text("RCPT_ACCOUNT") + " " + sent.text("AMOUNT"));
        BankSession.await(() -> shadowOf(form).getNextStartedActivity() != null);  // the result screen
        // Its rows on the main tab read its purpose, the receiving account's one incoming.
        ScreenTaps.awaitTexts(ScreenTaps.mainScreen("Main"), "Пополнение счета. НДС не облагается", "- 1 500,00 ₽", "+ 1 500,00 ₽");
        // Its row on the main tab (the newest, named by the client itself) opens its view: both accounts and the sum.
        ScreenTaps.awaitTexts(ScreenTaps.open(ScreenTaps.mainScreen("Main"), bank.organization().name), RUB, SALARY, "1 500,00 ₽");
        // The receiving account's "+" row opens its operation: the sum, its purpose, the client as both payer and recipient,
        // the paying account (read after a drag up).
        Activity incoming = ScreenTaps.open(ScreenTaps.mainScreen("Main"), "+\u00a01\u00a0500,00\u00a0₽");
        ScreenTaps.awaitTexts(incoming, "+ 1 500,00 ₽", "Пополнение счета. НДС не облагается", "Payer", bank.organization().name);
        ScreenTaps.drag(incoming.getWindow().getDecorView(), 450, 50);
        ScreenTaps.awaitTexts(incoming, RUB, "Recipient");
        ScreenTaps.awaitTexts(ProductsTab.open(), "1 248 500,00 ₽", "1 500,00 ₽");
    }

    /**
     * Two transfers read on the statement of each account (Accounts, the account, Statement), both rows in view on a phone's
     * screen, and a row opens its operation; a row's Restore (a payment made from it) lies under the row until it is swiped.
     */
    @Test
    public void theStatementsOfBothAccountsListTheTransfersAndARowOpensItsOperation() {
        for (String amount : List.of("2750.30", "1200")) {
            Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Between own accounts");
            ScreenTaps.awaitTexts(form, RUB, SALARY);
            pick(form, R.id.ef_from_account, RUB);
            pick(form, R.id.ef_to_account, SALARY);
            ScreenTaps.type(form.findViewById(R.id.ef_amount), amount);
            signedAndCarriedOut(form, R.id.btn_create);
            BankSession.await(() -> shadowOf(form).getNextStartedActivity() != null);  // the result screen
        }
        Activity statement = null;
        for (String sign : List.of("+", "-")) {  // the receiving account's statement, then the paying one's
            NavigationActivity main = ProductsTab.open();
            ProductsTab.tapListed(main, sign.equals("-") ? "Мелриния Банк Расчётный счёт" : "Мелриния Банк Расчётный счёт для зарплаты");
            statement = ScreenTaps.open(main, "Statement");
            ScreenTaps.awaitTexts(statement, sign + " 1 200,00 ₽", sign + " 2 750,30 ₽");
            Activity operation = ScreenTaps.open(statement, sign + "\u00a02\u00a0750,30\u00a0₽");
            ScreenTaps.awaitTexts(operation, sign + " 2 750,30 ₽", "Пополнение счета. НДС не облагается");
        }
        View row = ScreenTaps.find(statement.getWindow().getDecorView(), "-\u00a01\u00a0200,00\u00a0₽");
        while (row.getId() != R.id.swipe_layout) {
            row = (View) row.getParent();
        }
        android.graphics.drawable.Drawable face = row.findViewById(R.id.layout_front).getBackground();
        org.junit.Assert.assertTrue("Restore shows through the row", face != null && face.getOpacity() == android.graphics.PixelFormat.OPAQUE);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        ScreenTaps.drag(statement.getWindow().getDecorView(), at[0] + row.getWidth() - 10, at[1] + 10, at[0] + 10, at[1] + 10);
        Activity restored = ScreenTaps.open(statement, "Restore");
        ScreenTaps.awaitTexts(restored, RUB, SALARY, "1200.00");
        assertEquals("Пополнение счета.", ((EditFieldView) restored.findViewById(R.id.ef_payment_details)).getText());
    }

    /**
     * The receiving account's "+" row, Return the payment: a payment the way back, from that account to the paying one, with the
     * transfer's sum, to an account at the client's own bank, and the VAT that the transfer's purpose names, saved so.
     */
    @Test
    public void anIncomingTransfersReturnGoesBackToThePayingAccount() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Between own accounts");
        ScreenTaps.awaitTexts(form, RUB, SALARY);
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "2750.30");
        signedAndCarriedOut(form, R.id.btn_create);
        BankSession.await(() -> shadowOf(form).getNextStartedActivity() != null);  // the result screen
        Activity back = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Main"), "+\u00a02\u00a0750,30\u00a0₽"), "Return the payment");
        ScreenTaps.awaitTexts(back, RUB, "Мелриния Банк");
        assertEquals(List.of(SALARY, "2750.30", RUB), Stream.of(R.id.ef_account, R.id.ef_amount, R.id.ef_rcpt_account)
                .map(field -> ((EditFieldView) back.findViewById(field)).getText()).toList());
        assertTrue(((CompoundButton) ScreenTaps.find(back.findViewById(R.id.nbv_group), "Not subject to VAT")).isChecked());
        int before = bank.organization().documents.size();
        back.findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> bank.organization().documents.size() > before);
        assertEquals("Not subject to VAT", bank.organization().documents.get(before).text("NDS_RATE"));
    }

    /** The deposit's Replenish (its feed's menu): From lists the rouble settlement accounts; the replenishment is carried out. */
    @Test
    public void theDepositsReplenishListsTheRoubleAccountsAndIsCarriedOut() {
        Bank.Account deposit = bank.organization().accounts.stream().filter(a -> DEPOSIT.equals(a.number)).findFirst().get();
        String row = deposit.name + " ДС-" + deposit.id;  // the deposit's row in the Accounts tab
        NavigationActivity main = ProductsTab.open();
        ProductsTab.tapListed(main, row);
        Fragment feed = main.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        Menu menu = ((Toolbar) feed.requireView().findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.menuReplenish, 0);
        BankSession.await(() -> shadowOf(main).peekNextStartedActivity() != null, () -> menu.performIdentifierAction(R.id.menuReplenish, 0));
        Activity form = ScreenTaps.start(shadowOf(main).getNextStartedActivity());
        ScreenTaps.awaitTexts(form, "Transfer between own accounts", RUB, DEPOSIT);
        assertEquals(List.of(RUB, SALARY), listed(form, R.id.ef_from_account));
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "30000");
        Bank.Document sent = signedAndCarriedOut(form, R.id.btn_create);
        assertEquals(RUB + " " + DEPOSIT + " 30000.00", sent.text("CLIENT_ACCOUNT") + " " + sent.text("INVESTMENT_ACCOUNT") + " " + sent.text("AMOUNT"));
        assertEquals(new BigDecimal("530000.00"), deposit.balance);
    }

    /** What the field's icon says. */
    private static String icon(Activity form, int field) {
        List<String> said = new ArrayList<>();
        for (View view : form.findViewById(field).getTouchables()) {
            if (view instanceof android.widget.ImageView && view.getContentDescription() != null) {
                said.add(view.getContentDescription().toString());
            }
        }
        return String.join(", ", said);
    }

    /** Taps the account field: the accounts that the list opened shows; the list is closed again. */
    private static List<String> listed(Activity form, int field) {
        Dialog list = open(form, field);
        BankSession.await(() -> !accounts(list.getWindow().getDecorView(), new ArrayList<>()).isEmpty());
        List<String> shown = accounts(list.getWindow().getDecorView(), new ArrayList<>());
        list.dismiss();
        return shown;
    }

    /** Taps the account field and the account's row in the list that opens; the field shows it. */
    private static void pick(Activity form, int field, String account) {
        Dialog list = open(form, field);
        BankSession.await(() -> ScreenTaps.find(list.getWindow().getDecorView(), account) != null);
        ScreenTaps.tap(list.getWindow().getDecorView(), account);
        BankSession.await(() -> ScreenTaps.find(form.findViewById(field), account) != null);
    }

    private static Dialog open(Activity form, int field) {
        View shown = form.findViewById(field);
        BankSession.await(() -> ScreenTaps.find(shown, "₽") != null);  // its accounts have loaded
        Dialog before = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.value_edit_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        BankSession.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The account numbers that the view shows. */
    private static List<String> accounts(View view, List<String> found) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().matches("\\d{20}")) {
            found.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            accounts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
