package payments.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;

/**
 * A payment by a template from the Payments tab: a payment saved as a template from its view, chosen in the tab's
 * templates, opens filled from it (its VAT choice too); an emptied amount gets the bank's message; signed, it is carried out.
 */
public class TemplatePaymentFormTest extends PaymentsTabForm {
    @Test
    public void aPaymentSavedAsATemplateIsPaidAgainFromTheTabWithATypedAmount() {
        Map<String, Object> paid = new HashMap<>(Map.of("ACCOUNT", "40702810900000000001", "RCPT_NAME", "ООО Василёк", "RCPT_INN", "7707083893",
                "RCPT_KPP", "770701001", "RCPT_ACCOUNT", "40702810400000000002", "RCPT_BANK_BIC", "044525225", "AMOUNT", "1500.00",
                "DETAILS", "Аренда офиса", "PAYMENT_DETAILS", "Аренда офиса НДС не облагается"));  // as the counterparty form posts it
        bank.server.bank().save(bank.organization(), "payment", null, paid, false, "");
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class,
                NavigationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();  // the main tab
        Activity view = ScreenTaps.open(main, "ООО Василёк");
        ScreenTaps.awaitTexts(view, "Аренда офиса НДС не облагается");
        Menu menu = ((Toolbar) view.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.actionPrint).isVisible());
        assertEquals("Save as template", menu.findItem(R.id.actionPrint).getTitle().toString());
        menu.performIdentifierAction(R.id.actionPrint, 0);
        View naming = dialogShowing("Template name");
        editText(naming).setText("Аренда");
        ScreenTaps.tap(naming, "Save");
        ScreenTaps.tap(dialogShowing("The template is saved"), "Cancel");
        view.finish();

        ScreenTaps.tap(main.getWindow().getDecorView(), "Payments");
        Activity templates = ScreenTaps.open(main, "By a template");
        Activity form = ScreenTaps.open(templates, "Аренда");
        ScreenTaps.awaitTexts(form, "ООО Василёк", "40702810400000000002", "Аренда офиса", "1500.00");
        assertTrue(ScreenTaps.find(form.getWindow().getDecorView(), "Аренда офиса").getHeight() > 0);  // the purpose, below the fold, takes room
        assertTrue(((CompoundButton) ScreenTaps.find(form.getWindow().getDecorView(), "Not subject to VAT")).isChecked());
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "");
        form.findViewById(R.id.btn_sign).performClick();
        ScreenTaps.tap(dialogShowing("Укажите сумму больше нуля"), "Cancel");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "2500");
        Bank.Document payment = signedAndCarriedOut(form);
        assertEquals("ООО Василёк", payment.text("RCPT_NAME"));
        assertEquals("40702810400000000002", payment.text("RCPT_ACCOUNT"));
        assertEquals("2500.00", payment.text("AMOUNT"));
        assertEquals("Аренда офиса НДС не облагается", payment.text("PAYMENT_DETAILS"));
    }

    /** The latest dialog once it shows the text (its window's views). */
    private static View dialogShowing(String text) {
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
