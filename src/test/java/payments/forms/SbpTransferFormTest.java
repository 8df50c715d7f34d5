package payments.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import com.melrinia.mobile.R;
import org.junit.Test;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;

/**
 * A fast-payment transfer to an organisation by its QR code, from the Payments tab's SBP transfer: the form opens with its
 * recipient, is signed, confirmed by the SMS code (the bank asks for confirmation) and carried out; the result names the recipient.
 */
public class SbpTransferFormTest extends PaymentsTabForm {
    @Override
    public void setUp() throws Exception {
        super.setUp();
        bank.organization().properties.put("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE", "always");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");  // reloads the settings
    }

    @Test
    public void aTransferByQrCodeIsConfirmedBySmsAndCarriedOut() {
        Activity contractors = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By phone number (SBP)");
        Activity form = ScreenTaps.open(contractors, "ООО «Вектор»");
        ScreenTaps.awaitTexts(form, "ООО «Вектор»\nINN 7708123456\nСбербанк");
        type(form, R.id.etPayerAccount, "40702810900000000001");
        type(form, R.id.etAmount, "");
        ScreenTaps.tap(form.getWindow().getDecorView(), "Pay");
        EditText amount = form.findViewById(R.id.etAmount);
        BankSession.await(() -> amount.getError() != null && amount.getError().toString().equals("Укажите сумму больше нуля"));
        type(form, R.id.etAmount, "1200.00");  // typing clears the bank's mark, and Pay goes
        assertNull(amount.getError());
        ScreenTaps.tap(form.getWindow().getDecorView(), "Pay");
        signWithCloudKey(form);
        confirmedBySms(form);
        BankSession.await(() -> ScreenTaps.texts(form).stream().anyMatch(t -> t.contains("Recipient: ООО «Вектор» (ООО «Вектор»)")));
        android.widget.TextView result = form.findViewById(R.id.tvResult);
        BankSession.await(() -> result.getText().toString().contains("\nExecuted"));  // the bank's answer ends the result
        android.view.View window = form.getWindow().getDecorView();
        ScreenTaps.drag(window, window.getHeight() - 10, 10);  // the result, under the form, is read whole after a drag up
        int[] at = new int[2];
        result.getLocationOnScreen(at);
        org.junit.Assert.assertTrue("the result at y=" + at[1] + ", " + result.getHeight() + " px high",
                result.getHeight() >= result.getLayout().getHeight() && at[1] + result.getHeight() <= window.getHeight());
        Bank.Document sent = bank.organization().documents.get(bank.organization().documents.size() - 1);
        assertEquals(Bank.EXECUTED, sent.status);
        assertEquals("1200.00", sent.text("AMOUNT"));
    }

    private static void type(Activity screen, int field, String text) {
        EditText edit = screen.findViewById(field);
        edit.requestFocus();
        edit.setText(text);
    }
}
