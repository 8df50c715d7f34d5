package payments.conversion.wizard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;

import app.payment.model.BankLookupRequest;
import bankstub.Bank;
import di.ScreenTaps;
import java.math.BigDecimal;
import org.junit.Test;
import payments.conversion.ConversionWizard;
import rates.RatesFragment;
import wizard.WizardType;

/**
 * The More menu's conversion at the bank's online rates, opened in the wizard as the menu opens it, against the bank stand-in:
 * the rates, a quote, and signing it carries the conversion out between the client's accounts at the bank.
 */
public class OnlineCurrencyConversionWizardTest extends ConversionWizard {
    @Test
    public void theBanksRatesAreShownAndRoublesAreQuotedInDollars() {
        OnlineCurrencyConversionStepFragment step = open(WizardType.ONLINE_CURRENCY_CONVERSION, OnlineCurrencyConversionStepFragment.class,
            view -> ((RecyclerView) view.findViewById(R.id.rv_rates)).getAdapter().getItemCount() > 0);
        step.getView().findViewById(R.id.rb_sale).performClick();
        ScreenTaps.type(step.getView().findViewById(R.id.ef_sale_amount), "1000");
        BankLookupRequest document = step.getWizardOwner().getDocument();
        // Roubles are sold from the settlement account to the currency account: set, as the account pickers list no accounts
        // yet (the bank's default accounts are empty), and the quote asked for as the button would once a date can be picked.
        document.getField("SALE_ACCOUNT").setValue("40702810900000000001");
        document.getField("PURCHASE_ACCOUNT").setValue("40702840900000000002");
        step.getPresenter().onConvertClicked();
        RatesFragment quote = quote(step, RatesFragment.class);
        assertEquals("1000 roubles buy 10.83 USD", 0, new BigDecimal("10.83").compareTo(new BigDecimal(document.buyAmount().getValue())));

        sign(step, quote);
        assertEquals(0, new BigDecimal("1249000.00").compareTo(bank.organization().accounts.get(0).balance));
        assertEquals(0, new BigDecimal("15311.33").compareTo(bank.organization().accounts.get(1).balance));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
