package payments.forms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import org.junit.Test;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;

/**
 * A customs payment from the Payments tab: the customs code typed in the customs details step must have 8 digits, the
 * recipient is the customs service's; signed with the cloud key, the bank carries it out with what was typed.
 */
public class CustomsPaymentFormTest extends PaymentsTabForm {
    @Test
    public void aCustomsPaymentIsTypedSignedAndCarriedOut() {
        Activity wizard = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Customs payment");
        ScreenTaps.awaitTexts(wizard, "Budget details");
        BankSession.await(() -> !((EditFieldView) wizard.findViewById(R.id.ef_charge_creator)).getText().isEmpty());
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_kbk), "15310202000010000160");
        ScreenTaps.type(wizard.findViewById(R.id.ef_code), "0");
        next(wizard);
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_basis), "ДТ");
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_num_doc), "10702020/151226/0001234");
        ScreenTaps.type(wizard.findViewById(R.id.ef_date_doc), "15.12.2026");
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_period), "1070202");
        next(wizard);
        assertEquals(1, step(wizard));  // a customs code of 7 digits keeps the customs details step
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_period), "10702020");
        next(wizard);
        assertEquals(2, step(wizard));
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "35000");
        ScreenTaps.type(wizard.findViewById(R.id.ef_payment_details), "Таможенные платежи по ДТ 10702020/151226/0001234");
        Bank.Document paid = signedAndCarriedOut(wizard);
        assertEquals("10702020", paid.text("CHARGE_PERIOD"));
        assertEquals("15310202000010000160", paid.text("CHARGE_KBK"));
        assertEquals("10702020/151226/0001234", paid.text("CHARGE_NUM_DOC"));
        assertEquals("35000.00", paid.text("AMOUNT"));
        assertEquals("Межрегиональное операционное УФК (ФТС России)", paid.text("RCPT_NAME"));
        assertEquals("03100643000000019502", paid.text("RCPT_ACCOUNT"));
        assertEquals("45328000", paid.text("CHARGE_OKATO"));
    }
}
