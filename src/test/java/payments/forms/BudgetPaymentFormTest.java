package payments.forms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.melrinia.mobile.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;

/**
 * A budget payment from the Payments tab: its four steps, each titled, typed through; an empty amount gets the bank's check,
 * then the payment is signed with the cloud key and carried out with the values typed; one for a third party carries the
 * third party's INN and KPP, the bank's check refusing an INN of five digits.
 */
public class BudgetPaymentFormTest extends PaymentsTabForm {
    @Test
    public void aBudgetPaymentIsTypedStepByStepSignedAndCarriedOut() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Budget payment");
        ScreenTaps.awaitTexts(form, "Budget details", "Payment for a third party", "08 - Плательщик страховых взносов — юридическое лицо");
        ScreenTaps.type(form.findViewById(R.id.ef_charge_kbk), "18210301000011000110");
        ScreenTaps.type(form.findViewById(R.id.ef_charge_okato), "45382000");
        ScreenTaps.type(form.findViewById(R.id.ef_code), "0");
        next(form);  // the third party's INN field let the step go on only with an unknown field filled
        recipientAndDetails(form, "Госпошлина за регистрацию");
        checkedByTheBank(form, "Укажите сумму больше нуля");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "3100.50");
        Bank.Document paid = signedAndCarriedOut(form);
        assertEquals("08", paid.text("CHARGE_CREATOR"));
        assertEquals("18210301000011000110", paid.text("CHARGE_KBK"));
        assertEquals("45382000", paid.text("CHARGE_OKATO"));
        assertEquals("УФК по г. Москве", paid.text("RCPT_NAME"));
        assertEquals("03100643000000018500", paid.text("RCPT_ACCOUNT"));
        assertEquals("3100.50", paid.text("AMOUNT"));
    }

    @Test
    public void aBudgetPaymentForAThirdPartyCarriesItsInnAndKpp() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Budget payment");
        ScreenTaps.awaitTexts(form, "Payment for a third party", "08 - Плательщик страховых взносов — юридическое лицо");
        ScreenTaps.type(form.findViewById(R.id.ef_charge_kbk), "18210202010061010160");
        ScreenTaps.type(form.findViewById(R.id.ef_code), "0");
        form.findViewById(R.id.switch_third_party).performClick();
        ScreenTaps.type(form.findViewById(R.id.ef_inn_third_party), "77023");
        ScreenTaps.type(form.findViewById(R.id.ef_kpp_third_party), "770201001");
        next(form);
        recipientAndDetails(form, "Страховые взносы за ООО «Лютик»");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "1200.00");
        checkedByTheBank(form, "ИНН третьего лица: 10 или 12 цифр");
        ScreenTaps.tap(form.getWindow().getDecorView(), "1");
        ScreenTaps.type(form.findViewById(R.id.ef_inn_third_party), "7702345678");
        next(form);
        next(form);
        next(form);
        Bank.Document paid = signedAndCarriedOut(form);
        assertEquals("1", paid.text("IS_TAX_FOR_THIRD_PARTY"));
        assertEquals("7702345678", paid.text("THIRD_PARTY_INN"));
        assertEquals("770201001", paid.text("THIRD_PARTY_KPP"));
        assertEquals("1200.00", paid.text("AMOUNT"));
    }

    @Test
    public void eachPickedCountryShowsInItsField() {
        Activity form = ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "Budget payment");
        ScreenTaps.awaitTexts(form, "Budget details", "08 - Плательщик страховых взносов — юридическое лицо");
        ScreenTaps.type(form.findViewById(R.id.ef_charge_kbk), "18210301000011000110");
        ScreenTaps.type(form.findViewById(R.id.ef_code), "0");
        next(form);
        recipientAndDetails(form, "Госпошлина за регистрацию");
        // Each country field is named for the country it takes.
        assertEquals("Recipient's bank country code, Recipient's country code", ((com.google.android.material.textfield.TextInputLayout) form.findViewById(
                R.id.ef_first_country_code).findViewById(R.id.input_layout)).getHint() + ", " + ((com.google.android.material.textfield.TextInputLayout)
                form.findViewById(R.id.ef_second_country_code).findViewById(R.id.input_layout)).getHint());
        ScreenTaps.pick(form, form.findViewById(R.id.ef_first_country_code), "398 - Казахстан");
        ScreenTaps.pick(form, form.findViewById(R.id.ef_second_country_code), "112 - Беларусь");
        assertEquals("398 112", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) form.findViewById(
                R.id.ef_first_country_code)).getText() + " " + ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView)
                form.findViewById(R.id.ef_second_country_code)).getText());
    }

    /** The recipient's and its account's steps, then the purpose on the payment details step. */
    private static void recipientAndDetails(Activity form, String purpose) {
        ScreenTaps.awaitTexts(form, "Recipient");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "7727406020");
        ScreenTaps.type(form.findViewById(R.id.second_field), "770801001");
        ScreenTaps.type(form.findViewById(R.id.third_field), "УФК по г. Москве");
        next(form);
        ScreenTaps.awaitTexts(form, "Recipient's account");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "017003983");
        ScreenTaps.awaitTexts(form, "ОТДЕЛЕНИЕ ТУЛА БАНКА РОССИИ//УФК по Тульской области г Тула");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), "03100643000000018500");
        next(form);
        ScreenTaps.awaitTexts(form, "Payment details");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), purpose);
    }

    /** Sign tapped: the bank's check says this; Cancel leaves the form as typed. */
    private static void checkedByTheBank(Activity form, String message) {
        form.findViewById(R.id.btn_sign).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ScreenTaps.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), message) != null);
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
    }
}
