package payments.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.melrinia.mobile.R;
import org.junit.Test;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;

/**
 * A payment to a private person by account details, from the Payments tab: the recipient, the account and the payment's
 * details typed step by step, signed with the cloud key and carried out; an empty recipient name stops at its step; a
 * transfer by phone number (SBP) to a bank picked from the fast payment system's banks is checked by the bank (an unknown
 * phone gets its message; a known one its default bank, once typed, and the recipient's name), signed and carried out.
 */
public class PrivatePersonPaymentFormTest extends PaymentsTabForm {
    @Test
    public void aPaymentToAPersonIsTypedSignedAndCarriedOut() {
        Activity wizard = openForm();
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_name), "Петров Пётр Петрович");
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_account), "40817810500000001234");
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_bank_bic), "044525593");
        ScreenTaps.awaitTexts(wizard, "АО «Альфа-Банк»");
        next(wizard);
        ScreenTaps.awaitTexts(wizard, "Recipient's account");
        next(wizard);
        ScreenTaps.awaitTexts(wizard, "Payment details");
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "2500");
        ScreenTaps.type(wizard.findViewById(R.id.ef_payment_details), "Возврат займа");
        assertTrue(wizard.findViewById(R.id.btn_sign).getHeight() > 0);  // the step scrolls: its Sign button keeps its height below the fields
        Bank.Document paid = signedAndCarriedOut(wizard);
        assertEquals("Петров Пётр Петрович", paid.text("RCPT_NAME"));
        assertEquals("40817810500000001234", paid.text("RCPT_ACCOUNT"));
        assertEquals("044525593", paid.text("RCPT_BANK_BIC"));
        assertEquals("2500.00", paid.text("AMOUNT"));
        assertEquals("Возврат займа", paid.text("DETAILS"));
    }

    @Test
    public void anEmptyRecipientNameIsAskedForAtItsStep() {
        Activity wizard = openForm();
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_account), "40817810099910004312");
        ScreenTaps.type(wizard.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        next(wizard);
        ScreenTaps.awaitTexts(wizard, "Fill in this field");
        assertEquals(0, step(wizard));
    }

    @Test
    public void aTransferByPhoneIsCheckedByTheBankSignedAndCarriedOut() {
        Activity form = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a private person"), "By phone number (SBP)");
        ScreenTaps.awaitTexts(form, "Transfer by phone number (SBP)", "Next", "+7");  // its step is the wizard's step.WizardStep
        ScreenTaps.type(form.findViewById(R.id.ef_phone), "9990001122");  // a phone without a default bank: the bank is picked
        ScreenTaps.pick(form, form.findViewById(R.id.ef_bank_name), "Сбербанк", "Banks of the fast payment system", "Сбербанк", "Альфа-Банк");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "1500");
        ScreenTaps.pick(form, form.findViewById(R.id.ef_code_purpose), "Заработная плата и иные доходы");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Подарок");
        form.findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(form, "Получатель с этим номером телефона не найден в выбранном банке");  // the bank's check
        ScreenTaps.type(form.findViewById(R.id.ef_phone), "9031112233");
        ScreenTaps.awaitTexts(form, "Альфа-Банк");  // the recipient's default bank
        form.findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(form, "Пётр Петрович П.", "Save");  // the recipient's name that the bank's check gave
        assertFalse(ScreenTaps.texts(form).contains("Получатель с этим номером телефона не найден в выбранном банке"));
        form.findViewById(R.id.btn_save).performClick();
        signWithCloudKey(form);
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> d.status == Bank.EXECUTED && d.type.equals("sbp_b2c_transfer")));
        Bank.Document sent = bank.organization().documents.stream().filter(d -> d.type.equals("sbp_b2c_transfer")).findFirst().get();
        assertEquals("+7 (903) 111-22-33", sent.text("RCPT_SBP_ID"));
        assertEquals("100000000008", sent.text("RCPT_BANK_SBP_MEMBER_ID"));
        assertEquals("1500.00", sent.text("AMOUNT"));
        assertEquals("Подарок", sent.text("DETAILS"));
        assertEquals("1", sent.text("CODE_PURPOSE"));
        assertEquals("Пётр Петрович П.", sent.text("RCPT_NAME"));
    }


    private Activity openForm() {
        Activity wizard = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a private person"), "By account details");
        ScreenTaps.awaitTexts(wizard, "Recipient", "Next");
        return wizard;
    }
}
