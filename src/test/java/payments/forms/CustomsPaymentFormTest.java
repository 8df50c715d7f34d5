package payments.forms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/**
 * A customs payment from the Payments tab: the customs code typed in the customs details step must have 8 digits, the
 * recipient is the customs service's; signed with the cloud key, the bank carries it out with what was typed.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomsPaymentFormTest {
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
    public void aCustomsPaymentIsTypedSignedAndCarriedOut() {
        Activity wizard = ScreenTaps.open(FormsSigning.paymentsTab(), "Customs payment");
        ScreenTaps.awaitTexts(wizard, "Budget details");
        BankSession.await(() -> !((EditFieldView) wizard.findViewById(R.id.ef_charge_creator)).getText().isEmpty());
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_kbk), "15310202000010000160");
        ScreenTaps.type(wizard.findViewById(R.id.ef_code), "0");
        next(wizard, R.id.ef_charge_kbk);
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_basis), "ДТ");
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_num_doc), "10702020/151226/0001234");
        ScreenTaps.type(wizard.findViewById(R.id.ef_date_doc), "15.12.2026");
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_period), "1070202");
        next(wizard, R.id.ef_charge_basis);
        ViewPager2 steps = wizard.findViewById(R.id.vp_steps);
        assertEquals(1, steps.getCurrentItem());  // a customs code of 7 digits keeps the customs details step
        ScreenTaps.type(wizard.findViewById(R.id.ef_charge_period), "10702020");
        next(wizard, R.id.ef_charge_basis);
        assertEquals(2, steps.getCurrentItem());
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "35000");
        ScreenTaps.type(wizard.findViewById(R.id.ef_payment_details), "Таможенные платежи по ДТ 10702020/151226/0001234");
        int before = bank.organization().documents.size();
        wizard.findViewById(R.id.btn_sign).performClick();
        FormsSigning.signWithCloudKey(wizard);
        BankSession.await(() -> bank.organization().documents.size() > before && bank.organization().documents.get(before).status == Bank.EXECUTED);
        Bank.Document paid = bank.organization().documents.get(before);
        assertEquals("10702020", paid.text("CHARGE_PERIOD"));
        assertEquals("15310202000010000160", paid.text("CHARGE_KBK"));
        assertEquals("10702020/151226/0001234", paid.text("CHARGE_NUM_DOC"));
        assertEquals("35000.00", paid.text("AMOUNT"));
        assertEquals("Межрегиональное операционное УФК (ФТС России)", paid.text("RCPT_NAME"));
        assertEquals("03100643000000019502", paid.text("RCPT_ACCOUNT"));
        assertEquals("45328000", paid.text("CHARGE_OKATO"));
    }

    /** The Next of the step that holds this field. */
    private static void next(Activity wizard, int field) {
        ((View) wizard.findViewById(field).getParent()).findViewById(R.id.btn_next).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
