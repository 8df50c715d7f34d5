package payments.forms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.melrinia.mobile.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;

/**
 * A budget payment from the Payments tab: its four steps, each titled, typed through; an empty amount gets the bank's check,
 * then the payment is signed with the cloud key and carried out with the values typed.
 */
public class BudgetPaymentFormTest extends PaymentsTabForm {
    @Test
    public void aBudgetPaymentIsTypedStepByStepSignedAndCarriedOut() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Budget payment");
        ScreenTaps.awaitTexts(form, "Budget details", "Payment for a third party", "08 - Плательщик страховых взносов — юридическое лицо");
        ScreenTaps.type(form.findViewById(R.id.ef_charge_kbk), "18210301000011000110");
        ScreenTaps.type(form.findViewById(R.id.ef_charge_okato), "45382000");
        ScreenTaps.type(form.findViewById(R.id.ef_code), "0");
        next(form);  // the third party's INN field let the step go on only with an unknown field filled
        ScreenTaps.awaitTexts(form, "Recipient");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "7727406020");
        ScreenTaps.type(form.findViewById(R.id.second_field), "770801001");
        ScreenTaps.type(form.findViewById(R.id.third_field), "УФК по г. Москве");
        next(form);
        ScreenTaps.awaitTexts(form, "Recipient's account");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "017003983");
        ScreenTaps.awaitTexts(form, "ОТДЕЛЕНИЕ ТУЛА БАНКА РОССИИ//УФК по Тульской области г Тула");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), "03100643000000018500");
        next(form);
        ScreenTaps.awaitTexts(form, "Payment details");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Госпошлина за регистрацию");
        form.findViewById(R.id.btn_sign).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ScreenTaps.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Укажите сумму больше нуля") != null);  // the bank's check
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "3100.50");
        Bank.Document paid = signedAndCarriedOut(form);
        assertEquals("08", paid.text("CHARGE_CREATOR"));
        assertEquals("18210301000011000110", paid.text("CHARGE_KBK"));
        assertEquals("45382000", paid.text("CHARGE_OKATO"));
        assertEquals("УФК по г. Москве", paid.text("RCPT_NAME"));
        assertEquals("03100643000000018500", paid.text("RCPT_ACCOUNT"));
        assertEquals("3100.50", paid.text("AMOUNT"));
    }
}
