package payments.conversion;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.payment.model.BankLookupRequest;
import bankstub.Bank;
import di.ScreenTaps;
import dialog.SignDialogFragment;
import java.math.BigDecimal;
import org.junit.Test;

import wizard.WizardType;

/**
 * The More menu's conversion without a preset rate, opened in the wizard as the menu opens it, against the bank stand-in:
 * the form, a quote for the entered amount at the bank's rate in the sign dialog, and signing it carries the conversion
 * out between the client's accounts at the bank.
 */
public class OnlineCurConvertWithoutRateWizardTest extends ConversionWizard {
    @Test
    public void aClientWithTwoCurrenciesGetsTheFormAndAQuoteToSign() {
        OnlineCurConvertWithoutRateFragment step = open(WizardType.ONLINE_CUR_CONVERT_WITHOUT_RATE, OnlineCurConvertWithoutRateFragment.class,
            view -> view.findViewById(com.melrinia.mobile.R.id.ln_payment_fields).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, step.getView().findViewById(com.melrinia.mobile.R.id.ln_error_view).getVisibility());
        ScreenTaps.type(step.getView().findViewById(com.melrinia.mobile.R.id.ef_sale_amount), "100");
        BankLookupRequest document = step.getWizardOwner().getDocument();
        document.getRecipientField().setValue("USD");
        document.getRateField().setValue("RUB");
        // Dollars are sold from the currency account to the rouble account: set, as the account pickers list no accounts yet
        // (the bank's default accounts are empty), and the quote asked for as the button would once a date can be picked.
        document.getField("SALE_ACCOUNT").setValue("40702840900000000002");
        document.getField("PURCHASE_ACCOUNT").setValue("40702810900000000001");
        step.getPresenter().onRateRefresh();
        SignDialogFragment quote = quote(step, SignDialogFragment.class);
        assertEquals("100 USD at the bank's buy rate of 90.10", 0, new BigDecimal("9010").compareTo(new BigDecimal(document.getSourceCurrencyField().getValue())));

        Bank.Document conversion = sign(step, quote);
        assertEquals("currency_convert_online", conversion.type);
        assertEquals(0, new BigDecimal("100").compareTo(new BigDecimal(conversion.text("SALE_AMOUNT"))));
        assertEquals(0, new BigDecimal("15200.50").compareTo(bank.organization().accounts.get(1).balance));
        assertEquals(0, new BigDecimal("1259010.00").compareTo(bank.organization().accounts.get(0).balance));
    }
}
