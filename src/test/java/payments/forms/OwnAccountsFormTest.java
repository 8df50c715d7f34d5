package payments.forms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import com.melrinia.mobile.R;
import java.math.BigDecimal;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import bankstub.Bank;
import di.BankSession;
import di.ProductsTab;
import di.ScreenTaps;

/** A transfer between own accounts from the Payments tab: its From and To fields list the client's accounts with their balances. */
public class OwnAccountsFormTest extends PaymentsTabForm {
    @Override
    public void setUp() throws Exception {
        super.setUp();
        // A second rouble settlement account, empty, to transfer to (the demo client has one rouble settlement account).
        bank.server.bank().addAccount(bank.organization(), "40702810200000000005", "RUB", "Расчётный счёт для зарплаты", new BigDecimal("0.00"));
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");  // reloads the client's info
    }

    @Test
    public void fromAndToShowTheClientsAccounts() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Between own accounts");
        ScreenTaps.awaitTexts(form, "Transfer between own accounts", "40702810900000000001", "1 250 000,00 ₽");
    }

    /** The accounts picked from the lists stay picked (To used to flip to the currency account once From was picked). */
    @Test
    public void aTransferPickedAndTypedIsCarriedOutAndTheAccountsShowTheNewBalances() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Between own accounts");
        ScreenTaps.awaitTexts(form, "40702810900000000001");
        pick(form, R.id.ef_from_account, "40702810900000000001");
        pick(form, R.id.ef_to_account, "40702810200000000005");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "1500");
        ScreenTaps.type(form.findViewById(R.id.ef_purpose), "На зарплатный счёт");
        Bank.Document sent = signedAndCarriedOut(form, R.id.btn_create);
        assertEquals("40702810900000000001 40702810200000000005 1500.00",
                sent.text("PAYER_ACCOUNT") + " " + sent.text("RCPT_ACCOUNT") + " " + sent.text("AMOUNT"));
        BankSession.await(() -> shadowOf(form).getNextStartedActivity() != null);  // the result screen
        ScreenTaps.awaitTexts(ProductsTab.open(), "1 248 500,00 ₽", "1 500,00 ₽");
    }

    /** Taps the account field and the account's row in the list that opens; the field shows it. */
    private static void pick(Activity form, int field, String account) {
        View shown = form.findViewById(field);
        BankSession.await(() -> ScreenTaps.find(shown, "₽") != null || ScreenTaps.find(shown, "$") != null);  // its accounts have loaded
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(field).findViewById(R.id.value_edit_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        BankSession.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), account);
        BankSession.await(() -> ScreenTaps.find(form.findViewById(field), account) != null);
    }
}
