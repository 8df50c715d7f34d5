package payments.forms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.melrinia.mobile.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/** A payment to a counterparty from the Payments tab: the VAT and priority buttons the user taps reach the bank with the payment. */
@RunWith(RobolectricTestRunner.class)
public class CounterpartyPaymentFormTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");  // the Payments tab opens for a client with the fast-payment service
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aPaymentNotSubjectToVatGoesWithoutTheRateInItsPurpose() {
        Activity form = ScreenTaps.open(ScreenTaps.open(FormsSigning.paymentsTab(), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(form, "40702810900000000001", "20%", "Not subject to VAT", "Other VAT rate", "3", "5");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_name), "ООО Василёк");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "7707083893");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_kpp), "770701001");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), "40702810400000000002");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "1500");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Оплата по счёту 9");
        ScreenTaps.find(form.getWindow().getDecorView(), "Not subject to VAT").performClick();
        ScreenTaps.find(form.getWindow().getDecorView(), "3").performClick();
        int before = bank.organization().documents.size();
        form.findViewById(R.id.btn_sign).performClick();
        FormsSigning.signWithCloudKey(form);
        BankSession.await(() -> bank.organization().documents.size() > before && bank.organization().documents.get(before).status == Bank.EXECUTED);
        Bank.Document paid = bank.organization().documents.get(before);
        assertEquals("Оплата по счёту 9 НДС не облагается", paid.text("PAYMENT_DETAILS"));
        assertEquals("3", paid.text("QUEUE"));
        assertEquals("ООО Василёк", paid.text("RCPT_NAME"));
    }
}
