package payments.conversion;

import static org.junit.Assert.assertEquals;

import com.melrinia.mobile.R;

import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;
import java.math.BigDecimal;
import org.junit.Test;

/**
 * The conversion without a preset rate as a user does it from the More tab: the currencies swapped, dollars sold from the
 * currency account to the rouble account, the date, the amount, the bank's quote signed with the
 * key; the bank carries it out at its buy rate.
 */
public class OnlineCurConvertWithoutRateWizardTest extends ConversionWizard {
    @Test
    public void dollarsAreSoldAtTheBanksRate() {
        OnlineCurConvertWithoutRateFragment step = open(false, OnlineCurConvertWithoutRateFragment.class);
        ScreenTaps.awaitTexts(wizard, "Currency conversion");  // the wizard's own title
        // The accounts open as roubles sold for dollars: the swap turns them round, then each is picked from its list.
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.ef_to_account), "40702840900000000002") != null);
        wizard.findViewById(R.id.btn_swap).performClick();
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.ef_from_account), "40702840900000000002") != null);
        pick(R.id.ef_from_account, "40702840900000000002");
        pick(R.id.ef_to_account, "40702810900000000001");
        pickDate();
        ScreenTaps.type(wizard.findViewById(R.id.ef_sale_amount), "100");
        wizard.findViewById(R.id.btn_request_rate).performClick();

        Bank.Document conversion = sign(step);
        assertEquals(0, new BigDecimal("100").compareTo(new BigDecimal(conversion.text("SALE_AMOUNT"))));
        assertEquals(0, new BigDecimal("15200.50").compareTo(bank.organization().accounts.get(1).balance));
        assertEquals(0, new BigDecimal("1259010.00").compareTo(bank.organization().accounts.get(0).balance));
    }

    /** After the swap the fee account is picked from its list, which holds the rouble account. */
    @Test
    public void theFeeAccountIsPickedAfterTheSwap() {
        open(false, OnlineCurConvertWithoutRateFragment.class);
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.ef_to_account), "40702840900000000002") != null);
        wizard.findViewById(R.id.btn_swap).performClick();
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.ef_from_account), "40702840900000000002") != null);
        pick(R.id.ef_from_fee_account, "40702810900000000001");
    }

    /** With no fee account, a tap on "request rate" shows the field's required error. */
    @Test
    public void anEmptyFeeAccountIsRequired() {
        OnlineCurConvertWithoutRateFragment step = open(false, OnlineCurConvertWithoutRateFragment.class);
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.ef_to_account), "40702840900000000002") != null);
        step.wizardOwner.getRouter().getField("COMMISSION_ACCOUNT").setValue("");
        wizard.findViewById(R.id.btn_request_rate).performClick();
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.ef_from_fee_account), "Fill in this field") != null);
    }
}
