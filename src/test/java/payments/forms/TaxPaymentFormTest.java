package payments.forms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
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

/** A tax payment from the Payments tab: each step's fields typed, signed with the cloud key, carried out; an empty KBK keeps the first step. */
@RunWith(RobolectricTestRunner.class)
public class TaxPaymentFormTest {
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
    public void aTaxPaymentIsTypedStepByStepSignedAndCarriedOut() {
        Activity wizard = ScreenTaps.open(FormsSigning.paymentsTab(), "Tax payment");
        ScreenTaps.awaitTexts(wizard, "Budget details", "01 - Налогоплательщик — юридическое лицо");
        type(wizard, R.id.ef_code, "0");
        next(wizard);  // the KBK left empty: the step stays and says so
        ScreenTaps.awaitTexts(wizard, "Fill in this field");
        assertEquals(0, step(wizard));
        type(wizard, R.id.ef_charge_kbk, "18210301000011000110");
        next(wizard);
        type(wizard, R.id.ef_charge_basis, "ТП");
        type(wizard, R.id.ef_charge_period, "КВ.03.2026");
        type(wizard, R.id.ef_charge_num_doc, "0");
        type(wizard, R.id.ef_date_doc, "0");
        next(wizard);
        type(wizard, R.id.ef_bank_bic, "017003983");
        ScreenTaps.awaitTexts(wizard, "ОТДЕЛЕНИЕ ТУЛА БАНКА РОССИИ//УФК по Тульской области г Тула");
        type(wizard, R.id.ef_account, "03100643000000018500");
        next(wizard);
        type(wizard, R.id.ef_rcpt_inn, "7727406020");
        type(wizard, R.id.second_field, "770801001");
        type(wizard, R.id.third_field, "Казначейство России (ФНС России)");
        next(wizard);
        type(wizard, R.id.ef_amount, "25000");
        type(wizard, R.id.ef_payment_details, "НДС за 3 квартал 2026 г.");
        int before = bank.organization().documents.size();
        wizard.findViewById(R.id.btn_sign).performClick();
        FormsSigning.signWithCloudKey(wizard);
        BankSession.await(() -> bank.organization().documents.size() > before && bank.organization().documents.get(before).status == Bank.EXECUTED);
        Bank.Document paid = bank.organization().documents.get(before);
        assertEquals("18210301000011000110", paid.text("CHARGE_KBK"));
        assertEquals("ТП", paid.text("CHARGE_BASIS"));
        assertEquals("КВ.03.2026", paid.text("CHARGE_PERIOD"));
        assertEquals("03100643000000018500", paid.text("RCPT_ACCOUNT"));
        assertEquals("25000.00", paid.text("AMOUNT"));
    }

    /** The wizard's shown step. */
    private static int step(Activity wizard) {
        return ((ViewPager2) wizard.findViewById(R.id.vp_steps)).getCurrentItem();
    }

    /** The shown step's page. */
    private static View page(Activity wizard) {
        return ((FragmentActivity) wizard).getSupportFragmentManager().findFragmentByTag("f" + step(wizard)).requireView();
    }

    private static void type(Activity wizard, int field, String text) {
        ScreenTaps.type(page(wizard).findViewById(field), text);
    }

    private static void next(Activity wizard) {
        ScreenTaps.tap(page(wizard), "Next");
    }
}
