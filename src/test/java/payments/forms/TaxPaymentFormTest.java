package payments.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import bankstub.Bank;
import di.ScreenTaps;

/**
 * A tax payment from the Payments tab: the payer status picked from its list of tax statuses, each step's fields typed (OKTMO too), signed with the cloud key, carried out and
 * shown in its saved view, each value under its caption; an empty KBK keeps the first step.
 */
public class TaxPaymentFormTest extends PaymentsTabForm {
    @Test
    public void aTaxPaymentIsTypedStepByStepSignedAndCarriedOut() {
        Activity wizard = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Tax payment");
        ScreenTaps.awaitTexts(wizard, "Budget details", "01 - Налогоплательщик — юридическое лицо");
        // The payer status's book lists the tax statuses (01, 02), not the budget's 08.
        ScreenTaps.pick(wizard, page(wizard).findViewById(R.id.ef_charge_creator), "Налоговый агент",
                "Payer status", "Налогоплательщик — юридическое лицо", "Налоговый агент");
        ScreenTaps.awaitTexts(wizard, "02 - Налоговый агент");
        type(wizard, R.id.ef_code, "0");
        next(wizard);  // the KBK left empty: the step stays and says so
        ScreenTaps.awaitTexts(wizard, "Fill in this field");
        assertEquals(0, step(wizard));
        type(wizard, R.id.ef_charge_kbk, "18210301000011000110");
        type(wizard, R.id.ef_charge_okato, "45382000");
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
        Bank.Document paid = signedAndCarriedOut(wizard);
        assertEquals("02", paid.text("CHARGE_CREATOR"));
        assertEquals("18210301000011000110", paid.text("CHARGE_KBK"));
        assertEquals("45382000", paid.text("CHARGE_OKATO"));
        assertEquals("ТП", paid.text("CHARGE_BASIS"));
        assertEquals("КВ.03.2026", paid.text("CHARGE_PERIOD"));
        assertEquals("03100643000000018500", paid.text("RCPT_ACCOUNT"));
        assertEquals("25000.00", paid.text("AMOUNT"));
        // The payer's INN and KPP (payer status 02: the company's own) under the keys the app reads, no others.
        assertEquals("7701234567 770101001 false", paid.text("PAYER_INN") + " " + paid.text("KPP") + " "
                + (paid.content.containsKey("COMMISSION") || paid.content.containsKey("RECEIVER_INN") || paid.content.containsKey("PAYER_KPP")));
        // Its saved view, tapped in the main tab's feed: the payer's account, each value under its own caption.
        Activity view = ScreenTaps.open(Robolectric.buildActivity(NavigationActivity.class, NavigationActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), null)).setup().get(), "Казначейство России (ФНС России)");
        ScreenTaps.awaitTexts(view, "40702810900000000001", "OKTMO", "45382000", "Tax period", "КВ.03.2026", "Recipient bank",
                "Payer status", "Operation kind", "01");
        // The sum block's status details and title, which a payment never fills, show no blank lines.
        View sum = (View) view.findViewById(R.id.tv_amount).getParent();
        assertFalse(sum.findViewById(R.id.tv_status_details).isShown() || sum.findViewById(R.id.tv_title).isShown());
    }

    private static void type(Activity wizard, int field, String text) {
        ScreenTaps.type(page(wizard).findViewById(field), text);
    }
}
