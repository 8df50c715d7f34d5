package payments.conversion.wizard;

import static org.junit.Assert.assertEquals;

import com.melrinia.mobile.R;

import di.BankSession;
import di.ScreenTaps;
import java.math.BigDecimal;
import org.junit.Test;
import payments.conversion.ConversionWizard;

/**
 * The conversion at the bank's online rates as a user does it from the More tab: roubles sold from the settlement account for
 * dollars to the currency account, the date, the amount, the quote signed with the key; the bank carries it out.
 */
public class OnlineCurrencyConversionWizardTest extends ConversionWizard {
    @Test
    public void roublesBuyDollarsAtTheBanksRate() {
        OnlineCurrencyConversionStepFragment step = open(true, OnlineCurrencyConversionStepFragment.class);
        wizard.findViewById(R.id.rb_sale).performClick();
        pick(R.id.ef_from_account, "40702810900000000001");
        pick(R.id.ef_to_account, "40702840900000000002");
        pickDate();
        ScreenTaps.type(wizard.findViewById(R.id.ef_sale_amount), "1000");
        wizard.findViewById(R.id.btn_request_rate).performClick();

        sign(step);
        assertEquals(0, new BigDecimal("1249000.00").compareTo(bank.organization().accounts.get(0).balance));
        assertEquals(0, new BigDecimal("15311.33").compareTo(bank.organization().accounts.get(1).balance));
    }

    /** With no fee account, a tap on "request rate" shows the field's required error. */
    @Test
    public void anEmptyFeeAccountIsRequired() {
        OnlineCurrencyConversionStepFragment step = open(true, OnlineCurrencyConversionStepFragment.class);
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.ef_to_account), "40702840900000000002") != null);
        step.wizardOwner.getRouter().getField("COMMISSION_ACCOUNT").setValue("");
        wizard.findViewById(R.id.btn_request_rate).performClick();
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.ef_from_fee_account), "Fill in this field") != null);
    }
}
