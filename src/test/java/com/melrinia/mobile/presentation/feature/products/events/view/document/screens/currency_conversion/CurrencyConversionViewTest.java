package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_conversion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;
import org.junit.Test;
import payments.conversion.ConversionWizard;
import payments.conversion.wizard.OnlineCurrencyConversionStepFragment;

/**
 * A conversion signed in the More menu's wizard opens in the document view, as the wizard opens it once the bank has it:
 * its status, the sums sold and bought, its accounts and its date.
 */
public class CurrencyConversionViewTest extends ConversionWizard {
    @Test
    public void aSignedConversionShowsItsSumsAndAccounts() {
        OnlineCurrencyConversionStepFragment step = open(true, OnlineCurrencyConversionStepFragment.class);
        step.getView().findViewById(R.id.rb_sale).performClick();
        String roubles = bank.organization().accounts.get(0).number;
        String dollars = bank.organization().accounts.get(1).number;
        pickDate();
        ScreenTaps.type(step.getView().findViewById(R.id.ef_sale_amount), "1000");
        step.getView().findViewById(R.id.btn_request_rate).performClick();
        Bank.Document conversion = sign(step);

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
        // The bank's note on the status is behind its info button: an icon that says what it is, and the note on a tap.
        com.melrinia.mobile.presentation.component.view.popup.PopupImageButton info = screen.findViewById(R.id.tv_status_info);
        org.junit.Assert.assertTrue("the info button's icon and description", info.getDrawable() != null
            && "Information".contentEquals(info.getContentDescription()));
        info.performClick();
        org.junit.Assert.assertEquals("Исполнен", ((android.widget.TextView) shadowOf(screen.getApplication()).getLatestPopupWindow()
            .getContentView().findViewById(R.id.popupTextView)).getText().toString());
    }
}
