package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_conversion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import app.payment.model.BankLookupRequest;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;
import org.junit.Test;
import payments.conversion.ConversionWizard;
import payments.conversion.wizard.OnlineCurrencyConversionStepFragment;
import rates.RatesFragment;
import wizard.WizardType;

/**
 * A conversion signed in the More menu's wizard opens in the document view, as the wizard opens it once the bank has it:
 * its status, the sums sold and bought, its accounts and its date.
 */
public class CurrencyConversionViewTest extends ConversionWizard {
    @Test
    public void aSignedConversionShowsItsSumsAndAccounts() {
        OnlineCurrencyConversionStepFragment step = open(WizardType.ONLINE_CURRENCY_CONVERSION, OnlineCurrencyConversionStepFragment.class,
            view -> ((RecyclerView) view.findViewById(R.id.rv_rates)).getAdapter().getItemCount() > 0);
        step.getView().findViewById(R.id.rb_sale).performClick();
        BankLookupRequest document = step.getWizardOwner().getDocument();
        document.sellAmount().setValue("1000");
        String roubles = bank.organization().accounts.get(0).number;
        String dollars = bank.organization().accounts.get(1).number;
        document.getField("SALE_ACCOUNT").setValue(roubles);
        document.getField("PURCHASE_ACCOUNT").setValue(dollars);
        step.getPresenter().onConvertClicked();
        Bank.Document conversion = sign(step, quote(step, RatesFragment.class));

        Activity wizard = step.requireActivity();
        Intent[] opened = new Intent[1];
        BankSession.await(() -> {
            Intent next = shadowOf(wizard).getNextStartedActivity();
            if (next != null && DocumentViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        Activity screen = ScreenTaps.start(opened[0]);
        ScreenTaps.awaitTexts(screen, "Currency conversion", "Executed", "- 1 000,00 ₽", "+ 10,83 $", roubles, dollars,
            conversion.text("EXECUTE_DATE"));
    }
}
