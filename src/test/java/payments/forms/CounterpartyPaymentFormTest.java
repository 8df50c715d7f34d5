package payments.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.inputaction.DropdownAction;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;
import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;

/** A payment to a counterparty from the Payments tab: the VAT and priority buttons the user taps reach the bank with the payment. */
public class CounterpartyPaymentFormTest extends PaymentsTabForm {
    @Test
    public void aPaymentNotSubjectToVatGoesWithoutTheRateInItsPurpose() {
        Activity form = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(form, "40702810900000000001", "20%", "Not subject to VAT", "Other VAT rate", "3", "5");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_name), "ООО Василёк");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "7707083893");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_kpp), "770701001");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), "40702810400000000002");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "1500");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Оплата по счёту 9");
        ScreenTaps.find(form.getWindow().getDecorView(), "Not subject to VAT").performClick();
        ScreenTaps.find(form.getWindow().getDecorView(), "3").performClick();
        Bank.Document paid = signedAndCarriedOut(form);
        assertEquals("Оплата по счёту 9 НДС не облагается", paid.text("PAYMENT_DETAILS"));
        assertEquals("3", paid.text("QUEUE"));
        assertEquals("ООО Василёк", paid.text("RCPT_NAME"));
    }

    @Test
    public void anEmptyAmountGetsTheBanksMessageAndAWrongKeyPasswordLeavesNoCopy() {
        Activity form = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(form, "40702810900000000001");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_name), "ИП Петров");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "7707083893");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_kpp), "770701001");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), "40702810400000000002");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Аренда за май");
        int before = bank.organization().documents.size();
        form.findViewById(R.id.btn_sign).performClick();
        ScreenTaps.tap(dialogShowing(form, "Укажите сумму больше нуля"), "Cancel");  // the empty amount goes as 0.00; the bank's check answers
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "700");
        form.findViewById(R.id.btn_sign).performClick();
        signWithCloudKey(form, "00000000");
        ScreenTaps.tap(dialogShowing(form, "Неверный пароль ключа электронной подписи"), "No");  // not saved; the transaction failed whole
        assertEquals(before, bank.organization().documents.size());
        form.findViewById(R.id.btn_sign).performClick();
        signWithCloudKey(form);
        BankSession.await(() -> bank.organization().documents.size() > before && bank.organization().documents.get(before).status == Bank.EXECUTED);
        assertEquals(before + 1, bank.organization().documents.size());
        assertEquals("700.00", bank.organization().documents.get(before).text("AMOUNT"));
    }

    /** Back on the form with nothing typed closes it at once, also once the values filled after its load have settled. */
    @Test
    public void backOnTheUntouchedFormClosesItWithNoQuestion() {
        Activity form = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(form, "40702810900000000001");
        long settled = System.currentTimeMillis() + 1500;  // the wizard asks only once a second has passed since its load
        BankSession.await(() -> System.currentTimeMillis() > settled);
        ((FragmentActivity) form).getOnBackPressedDispatcher().onBackPressed();
        BankSession.await(form::isFinishing);  // not "Save the document as a draft?"
    }

    /**
     * Two payments to new recipients, each confirmed by its SMS code (the bank asks for confirmation), head the Payments tab's
     * recent recipients at once (the last paid first); one opens its form filled.
     */
    @Test
    public void twoNewRecipientsPaidHeadTheRecentRecipients() {
        bank.organization().properties.put("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE", "always");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");  // reloads the settings
        NavigationActivity main = ScreenTaps.mainScreen("Payments");
        ScreenTaps.awaitTexts(main, "ООО «Вектор»");
        for (String[] to : new String[][] {{"ООО Василёк", "40702810400000000002"}, {"ИП Сидоров", "40802810400000000003"}}) {
            Activity form = ScreenTaps.open(ScreenTaps.open(main, "To a counterparty"), "By account details");
            ScreenTaps.awaitTexts(form, "40702810900000000001");
            ScreenTaps.type(form.findViewById(R.id.ef_rcpt_name), to[0]);
            ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "7707083893");
            ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), to[1]);
            ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
            ScreenTaps.type(form.findViewById(R.id.ef_amount), "100");
            ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Оплата по счёту 9");
            int before = bank.organization().documents.size();
            if (to[0].equals("ИП Сидоров")) {  // the bank carried out the first payment in the second in which the last is signed
                BankSession.await(() -> System.currentTimeMillis() % 1000 < 100);
                bank.organization().documents.get(before - 1).stateTime = new Date();
            }
            form.findViewById(R.id.btn_sign).performClick();
            signWithCloudKey(form);
            confirmedBySms(form);
            BankSession.await(() -> bank.organization().documents.get(before).status == Bank.EXECUTED);
            BankSession.await(() -> shadowOf(form).getNextStartedActivity() != null);  // the result screen
        }
        ScreenTaps.awaitTexts(main, "ИП Сидоров", "ООО Василёк", "ООО «Вектор»");
        List<String> shown = ScreenTaps.texts(main);
        assertTrue(shown.toString(), shown.indexOf("ИП Сидоров") < shown.indexOf("ООО Василёк") && shown.indexOf("ООО Василёк") < shown.indexOf("ООО «Вектор»"));
        ScreenTaps.awaitTexts(ScreenTaps.open(main, "ООО Василёк"), "ООО Василёк", "40702810400000000002");
    }

    /**
     * With the counterparty check's licence, a counterparty picked from the INN's suggestions fills the recipient's name, and the
     * form shows its check's counts with their words and no empty row; from the 7th digit the service's search lists the
     * counterparties too, and a sole trader picked there offers on its name the choice of an individual or a private person.
     */
    @Test
    public void aCounterpartyPickedFromTheInnSuggestionsFillsTheName() {
        bank.switchOn(Bank.INDICATOR_LICENCE);
        bank.server.bank().addContractor(bank.organization(), "ООО «Гранит-16»", "7714567895", "771401001", "");
        bank.server.bank().addContractor(bank.organization(), "ИП Соколова Е. В.", "771456789012", "", "");
        Activity form = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(form, "40702810900000000001");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "77145");
        BankSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ViewGroup row = (ViewGroup) ScreenTaps.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "ООО «Гранит-16»").getParent();
        assertNoEmptyLineShown("an empty line in the suggestion", row);
        ScreenTaps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "ООО «Гранит-16»");
        ScreenTaps.awaitTexts(form, "7714567895", "ООО «Гранит-16»", "Positive: 0", "Neutral: 0", "Attention: 0", "Critical: 0");
        assertEquals("ООО «Гранит-16»", ((TextView) form.findViewById(R.id.ef_rcpt_name).findViewById(R.id.value_edit_text)).getText().toString());
        assertNoEmptyLineShown("an empty row in the check", (ViewGroup) form.findViewById(R.id.tv_positive).getParent());
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "77145678");
        BankSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ScreenTaps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "ИП Соколова Е. В.");
        ScreenTaps.awaitTexts(form, "771456789012", "ИП Соколова Е. В.", "Positive: 0");
        assertNotNull(((EditFieldView) form.findViewById(R.id.ef_rcpt_name)).findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class)));
    }

    /** With the counterparty check's licence, a payment to a counterparty saved from the form shows its recipient's check in its view. */
    @Test
    public void aSavedPaymentToACounterpartyShowsItsCheckInItsView() {
        bank.switchOn(Bank.INDICATOR_LICENCE);
        bank.server.bank().addContractor(bank.organization(), "ООО «Гранит-16»", "7714567895", "771401001", "");
        Activity form = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(form, "40702810900000000001");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_name), "ООО «Гранит-16»");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "7714567895");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), "40702810400000000002");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "1500");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Оплата по счёту 21");
        int before = bank.organization().documents.size();
        ScreenTaps.tap(form.getWindow().getDecorView(), "Save");
        BankSession.await(() -> bank.organization().documents.size() > before);
        Activity view = ScreenTaps.open(ScreenTaps.mainScreen("Main"), "Оплата по счёту 21");
        ScreenTaps.awaitTexts(view, "7714567895", "ООО «Гранит-16»", "Действующая организация");
    }

    /**
     * With the counterparty check's licence, a sole trader picked from the INN's suggestions offers on its name the individual
     * entrepreneur (20% VAT) and the private person, each row saying which; the private person is not subject to VAT (that
     * button ticked, the entrepreneur picked again ticks 20%), and the purpose reaches the bank with those words and no rate.
     */
    @Test
    public void aSoleTraderPaidAsAPrivatePersonIsNotSubjectToVat() {
        bank.switchOn(Bank.INDICATOR_LICENCE);
        Activity form = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(form, "40702810900000000001");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), "40802810400000000003");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "1500");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Оплата услуг Петрова 3");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_inn), "5001234");
        BankSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ScreenTaps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "ИП Петров Пётр Петрович");
        ScreenTaps.awaitTexts(form, "500123456789", "ИП Петров Пётр Петрович", "Including VAT 20% 250.00");
        pickFromTheNameList(form, "Private person");
        TextView vat = form.findViewById(R.id.tv_service_nds);
        BankSession.await(() -> !"Including VAT 20% 250.00".equals(vat.getText().toString()));
        assertEquals("Not subject to VAT", vat.getText().toString());
        assertEquals("Not subject to VAT", tickedVat(form));
        pickFromTheNameList(form, "Individual entrepreneur");
        ScreenTaps.awaitTexts(form, "Including VAT 20% 250.00");
        assertEquals("20%", tickedVat(form));
        pickFromTheNameList(form, "Private person");
        assertEquals("Оплата услуг Петрова 3 НДС не облагается", signedAndCarriedOut(form).text("PAYMENT_DETAILS"));
    }

    /**
     * Over 15 000 to an account whose number starts with one of the bank's foreign-bank prefixes (a list of them), the payer's
     * name goes to the bank with the organisation's address (the payer's identification).
     */
    @Test
    public void aLargePaymentToAForeignBanksAccountCarriesThePayersAddress() {
        bank.setting("DOCUMENTS.PAYMENT.FOREIGN_BANK_ACC", "40807, 40820");
        Activity form = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(form, "40702810900000000001");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_name), "Nordic Trade Oy");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_account), "40820810400000000002");
        ScreenTaps.type(form.findViewById(R.id.ef_rcpt_bank_bic), "044525225");
        ScreenTaps.type(form.findViewById(R.id.ef_amount), "20000");
        ScreenTaps.type(form.findViewById(R.id.ef_payment_details), "Оплата по договору 5");
        ScreenTaps.find(form.getWindow().getDecorView(), "Not subject to VAT").performClick();
        Bank.Document paid = signedAndCarriedOut(form);
        assertTrue(paid.text("PAYER_NAME"), paid.text("PAYER_NAME").endsWith("//" + bank.organization().address + "//"));
    }

    /** Opens the recipient name's list by a touch and taps the row that says the kind. */
    private static void pickFromTheNameList(Activity form, String kind) {
        View name = form.findViewById(R.id.ef_rcpt_name).findViewById(R.id.value_edit_text);
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ListView choices = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        BankSession.await(() -> choices.getChildCount() == 2);
        View row = ScreenTaps.find(choices, kind);
        assertNotNull("no row says " + kind, row);
        choices.performItemClick(row, choices.getPositionForView(row), 0);
    }

    /** The words of the VAT buttons ticked on the form. */
    private static String tickedVat(Activity form) {
        List<String> ticked = new ArrayList<>();
        for (int id : new int[] {R.id.rg_nds_num, R.id.rg_nds_service}) {
            ViewGroup group = form.findViewById(id);
            for (int i = 0; i < group.getChildCount(); i++) {
                if (((CompoundButton) group.getChildAt(i)).isChecked()) {
                    ticked.add(((CompoundButton) group.getChildAt(i)).getText().toString());
                }
            }
        }
        return String.join(", ", ticked);
    }

    /** Each line (a TextView) of the group that shows has words. */
    private static void assertNoEmptyLineShown(String message, ViewGroup lines) {
        for (int i = 0; i < lines.getChildCount(); i++) {
            assertTrue(message, !lines.getChildAt(i).isShown() || ((TextView) lines.getChildAt(i)).length() > 0);
        }
    }

    /** The dialog on the form that shows the text, once it shows (its window's views). */
    private static View dialogShowing(Activity form, String text) {
        View[] shown = new View[1];
        BankSession.await(() -> {
            for (Fragment f : ((FragmentActivity) form).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ScreenTaps.find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text) != null) {
                    shown[0] = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }
}
