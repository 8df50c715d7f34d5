package payments.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.stream.Collectors;

/**
 * A cash request from the More tab (the bank gives the right doc/cash_request and the types DOCUMENTS.CASH_REQUEST.TYPES): the
 * wizard opens with its new purpose row, both directions in words, a purpose picked from its book; on the client step Sign
 * checks the fields (an empty name gets the app's message), the identity type picked from its book shows in its field and
 * leaves the direction a withdrawal, and the typed name and document pass the step's check; signed with the cloud key, the
 * request reaches the bank with the purpose, sum and branch of the first step, and its view opens. Where the bank lists cash symbols
 * one by one, the first step lists a withdrawal's purposes only and a deposit's income sources only, each summing its own (on a
 * 360x800dp phone too, where the list starts just above the fold, a second purpose row is there to fill); a
 * deposit's two income sources reach the bank with their sums, and three, each typed after its pick, keep them as rows go and come
 * (a recycled row's earlier listener zeroed one); its client step asks for no identity document, and a passport typed
 * before the switch from a withdrawal does not go with it, while a withdrawal's passport reaches the bank whole. An employee picked
 * from the last name's book fills the name and the passport that the bank keeps for them, the series and the subdivision code each
 * in its own field, and they reach the bank. The main tab's feed lists a signed withdrawal and deposit by their words, cash
 * symbols (a symbol's name whole, its commas too) and signed sums, each row opening its view.
 */
@RunWith(RobolectricTestRunner.class)
public class CashRequestFromMoreTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theMoreItemOpensTheWizardWithItsPurposeRow() {
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ScreenTaps.tap(main.getWindow().getDecorView(), "More");
        Activity wizard = ScreenTaps.open(main, "Cash request");
        ScreenTaps.awaitTexts(wizard, "Withdraw cash", "Deposit cash", "40702810900000000001");
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "25000");
        // The purpose row's book opens from its icon; the purpose picked there shows in the row.
        ScreenTaps.pick(wizard, wizard.findViewById(R.id.rv_purposes).findViewById(R.id.efDestination), "Заработная плата");
        ScreenTaps.awaitTexts(wizard, "2 - Заработная плата");
        // The bank's second office, picked from its branches, goes with the request.
        ScreenTaps.pick(wizard, wizard.findViewById(R.id.ef_bank_branch), "003 - Дополнительный офис «Тверской»");
        wizard.findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(wizard, "Withdrawal");
        // The identity type picked from its book shows in its field, and the direction stays a withdrawal.
        ScreenTaps.pick(wizard, wizard.findViewById(R.id.ef_doc_identity_type), "Паспорт гражданина РФ");
        ScreenTaps.awaitTexts(wizard, "Паспорт гражданина РФ", "Withdrawal");
        // A passport asks for its series; the other document type's field is for another type only.
        assertTrue(wizard.findViewById(R.id.ef_doc_serial).isShown());
        assertFalse(wizard.findViewById(R.id.ef_other_type).isShown());
        ScreenTaps.type(wizard.findViewById(R.id.ef_last_name), "Иванов");
        ScreenTaps.type(wizard.findViewById(R.id.ef_patronymic), "Сергеевич");
        ScreenTaps.type(wizard.findViewById(R.id.ef_doc_serial), "4510");
        ScreenTaps.type(wizard.findViewById(R.id.ef_doc_number), "123456");
        ScreenTaps.type(wizard.findViewById(R.id.ef_doc_issue_date), "01.02.2015");
        ScreenTaps.type(wizard.findViewById(R.id.ef_doc_code_subdivision), "770-001");
        ScreenTaps.type(wizard.findViewById(R.id.ef_doc_issue), "ОВД Тверского района");
        // The first name left empty: Sign checks the step, and the first name asks to be filled.
        wizard.findViewById(R.id.sign_button).performClick();
        ScreenTaps.awaitTexts(wizard, "Fill in this field");
        ScreenTaps.type(wizard.findViewById(R.id.ef_first_name), "Пётр");
        wizard.findViewById(R.id.sign_button).performClick();
        assertFalse(ScreenTaps.texts(wizard).toString(), ScreenTaps.texts(wizard).contains("Fill in this field"));
        ScreenTaps.awaitTexts(wizard, "Withdrawal", "Паспорт гражданина РФ", "Иванов", "Пётр", "Сергеевич", "123456", "ОВД Тверского района");
        ScreenTaps.signWithCloudKey(wizard, "12345678");
        BankSession.await(() -> cashRequest() != null && cashRequest().status == Bank.ON_EXECUTE);
        assertEquals("25000.00", cashRequest().text("CASH_SUM"));
        assertEquals("2 - Заработная плата", cashRequest().text("RECEPTION_CASH_DETAILS"));
        assertEquals("Пётр", cashRequest().text("FIRST_NAME"));
        assertEquals("003 Дополнительный офис «Тверской»", cashRequest().text("CODE") + " " + cashRequest().text("NAME"));
        assertEquals("Паспорт гражданина РФ 4510 123456 01.02.2015 770-001 ОВД Тверского района", String.join(" ", cashRequest().text("IDCARD_TYPE"),
                cashRequest().text("IDCARD_SERIES"), cashRequest().text("IDCARD_NUMBER"), cashRequest().text("IDCARD_ISSUE_DATE"),
                cashRequest().text("IDCARD_CODE_SUBDIVISION"), cashRequest().text("IDCARD_ISSUER")));
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        ScreenTaps.awaitTexts(ScreenTaps.start(shadowOf(wizard).getNextStartedActivity()), "Cash symbols", "2 - Заработная плата");
        // The main tab's feed lists it by its words and its sum, withdrawn; its row opens its view.
        Activity feed = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ScreenTaps.awaitTexts(feed, "Выдача наличных", "2 - Заработная плата", "- 25 000,00 ₽");
        ScreenTaps.awaitTexts(ScreenTaps.open(feed, "Выдача наличных"), "Cash symbols", "2 - Заработная плата");
    }

    @Test
    public void aBranchIsPickedFromTheClientsBankBranches() {
        Activity wizard = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Cash request");
        ScreenTaps.awaitTexts(wizard, "Withdraw cash", "40702810900000000001");
        ScreenTaps.pick(wizard, wizard.findViewById(R.id.ef_bank_branch), "001 - Головной офис");
        ScreenTaps.awaitTexts(wizard, "001 - Головной офис");
    }

    @Test
    @Config(qualifiers = "h1500dp")  // a tall screen, where the first step and its rows fit: its scroll keeps its size as a row comes
    public void aDepositsTwoIncomeSourcesReachTheBankWithTheirSums() {
        bank.organization().properties.put("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE", "true");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");  // the session takes the bank's settings in again
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ScreenTaps.tap(main.getWindow().getDecorView(), "More");
        Activity wizard = ScreenTaps.open(main, "Cash request");
        ScreenTaps.awaitTexts(wizard, "Deposit cash", "Add a destination");
        // A withdrawal lists only its purposes, whose sums make its amount, and its passport is typed; back on the first step, a deposit.
        ViewGroup purposes = wizard.findViewById(R.id.rv_purposes);
        assertFalse(wizard.findViewById(R.id.rv_income_sources).isShown());
        BankSession.await(() -> purposes.getChildCount() == 1);
        ScreenTaps.pick(wizard, purposes.getChildAt(0).findViewById(R.id.efDestination), "Заработная плата");
        ScreenTaps.type(purposes.getChildAt(0).findViewById(R.id.efAmount), "500");
        assertEquals("500.00", ((TextView) wizard.findViewById(R.id.ef_amount).findViewById(R.id.value_edit_text)).getText().toString());
        wizard.findViewById(R.id.btn_next).performClick();
        ScreenTaps.pick(wizard, wizard.findViewById(R.id.ef_doc_identity_type), "Паспорт гражданина РФ");
        ScreenTaps.awaitTexts(wizard, "Паспорт гражданина РФ");
        ScreenTaps.type(wizard.findViewById(R.id.ef_doc_serial), "4601");
        ScreenTaps.type(wizard.findViewById(R.id.ef_doc_code_subdivision), "500-001");
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "1");
        wizard.findViewById(R.id.rbDepositCash).performClick();
        assertFalse(purposes.isShown());
        ViewGroup rows = wizard.findViewById(R.id.rv_income_sources);
        BankSession.await(() -> rows.getChildCount() == 1);
        ScreenTaps.pick(wizard, rows.getChildAt(0).findViewById(R.id.efDestination), "1 - Выручка");
        ScreenTaps.type(rows.getChildAt(0).findViewById(R.id.efAmount), "1000");
        wizard.findViewById(R.id.tv_add_destination_field).performClick();
        BankSession.await(() -> rows.getChildCount() == 2);
        ScreenTaps.pick(wizard, rows.getChildAt(1).findViewById(R.id.efDestination), "2 - Кредит");
        ScreenTaps.type(rows.getChildAt(1).findViewById(R.id.efAmount), "300.50");
        wizard.findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(wizard, "Deposit", "1300.50");
        // A deposit asks for no identity document.
        assertFalse(wizard.findViewById(R.id.ef_doc_identity_type).isShown() || wizard.findViewById(R.id.ef_doc_serial).isShown());
        ScreenTaps.type(wizard.findViewById(R.id.ef_last_name), "Иванов");
        ScreenTaps.type(wizard.findViewById(R.id.ef_first_name), "Пётр");
        ScreenTaps.type(wizard.findViewById(R.id.ef_patronymic), "Сергеевич");
        wizard.findViewById(R.id.sign_button).performClick();
        ScreenTaps.signWithCloudKey(wizard, "12345678");
        BankSession.await(() -> cashRequest() != null && cashRequest().status == Bank.ON_EXECUTE);
        assertEquals("1300.50", cashRequest().text("CASH_SUM"));
        assertEquals("[{CODE=1, DESCRIPTION=Выручка, AMOUNT=1000.00}, {CODE=2, DESCRIPTION=Кредит, AMOUNT=300.50}]", cashRequest().text("DETAILS"));
        // The passport typed for the withdrawal does not go with the deposit.
        assertEquals("", cashRequest().content.keySet().stream().filter(key -> key.startsWith("IDCARD_")).map(cashRequest()::text).collect(Collectors.joining()));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")  // a phone where the purposes list starts just above the fold
    public void aSecondPurposeRowIsThereToFillOnATallerPhone() {
        Activity wizard = withdrawalWithItsFirstPurposeRow();
        ViewGroup purposes = wizard.findViewById(R.id.rv_purposes);
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "Add a destination");
        BankSession.await(() -> purposes.getChildCount() == 2);
        ScreenTaps.pick(wizard, purposes.getChildAt(1).findViewById(R.id.efDestination), "Оплата товаров и услуг");
        ScreenTaps.type(purposes.getChildAt(1).findViewById(R.id.efAmount), "700");
        ScreenTaps.awaitTexts(wizard, "1 - Оплата товаров и услуг", "700.00");
    }

    @Test
    public void aDepositsThreeIncomeSourcesTypedAfterPickingKeepTheirSumsAsRowsComeAndGo() {
        bank.organization().properties.put("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE", "true");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        bank.server.refRows("income_source").add(java.util.Map.of("id", "3", "description", "Выручка от продажи товаров, работ, услуг"));  // a third source, a comma in its name
        Activity wizard = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Cash request");
        ScreenTaps.awaitTexts(wizard, "Deposit cash", "Add a destination");
        wizard.findViewById(R.id.rbDepositCash).performClick();
        ViewGroup rows = wizard.findViewById(R.id.rv_income_sources);
        // On the phone's own screen: each row's source picked, then its sum typed; the third row removed and one added again.
        String[][] typed = {{"3 - Выручка от продажи товаров, работ, услуг", "4200"}, {"1 - Выручка", "375.80"}, {"2 - Кредит", "99"}, {"2 - Кредит", "12.30"}};
        for (int i = 0; i < 4; i++) {
            int row = Math.min(i, 2);
            if (i == 3) {
                rows.getChildAt(2).findViewById(R.id.iv_remove).performClick();
                BankSession.await(() -> rows.getChildCount() == 2);
            }
            if (i > 0) {
                ScreenTaps.tap(wizard.getWindow().getDecorView(), "Add a destination");
            }
            BankSession.await(() -> rows.getChildCount() == row + 1);
            ScreenTaps.pick(wizard, rows.getChildAt(row).findViewById(R.id.efDestination), typed[i][0]);
            ScreenTaps.awaitTexts(wizard, typed[i][0]);
            ScreenTaps.type(rows.getChildAt(row).findViewById(R.id.efAmount), typed[i][1]);
        }
        ScreenTaps.awaitTexts(wizard, "4200.00", "375.80", "12.30", "4588.10");
        wizard.findViewById(R.id.btn_next).performClick();
        ScreenTaps.type(wizard.findViewById(R.id.ef_last_name), "Иванов");
        ScreenTaps.type(wizard.findViewById(R.id.ef_first_name), "Пётр");
        wizard.findViewById(R.id.sign_button).performClick();
        ScreenTaps.signWithCloudKey(wizard, "12345678");
        BankSession.await(() -> cashRequest() != null && cashRequest().status == Bank.ON_EXECUTE);
        assertEquals("4588.10", cashRequest().text("CASH_SUM"));
        assertEquals("[{CODE=3, DESCRIPTION=Выручка от продажи товаров, работ, услуг, AMOUNT=4200.00}, {CODE=1, DESCRIPTION=Выручка, AMOUNT=375.80}, "
                + "{CODE=2, DESCRIPTION=Кредит, AMOUNT=12.30}]", cashRequest().text("DETAILS"));
        // The main tab's feed lists it by its words, its cash symbols and its sum, deposited; its row opens its view.
        Activity feed = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ScreenTaps.awaitTexts(feed, "Взнос наличных", "3 - Выручка от продажи товаров, работ, услуг, 1 - Выручка, 2 - Кредит", "+ 4 588,10 ₽");
        ScreenTaps.awaitTexts(ScreenTaps.open(feed, "Взнос наличных"), "+ 4 588,10 ₽", "Cash symbols", "3 - Выручка от продажи товаров, работ, услуг: 4200.00 RUB");
    }

    @Test
    public void anEmployeePickedByTheLastNameFillsThePassportThatReachesTheBank() {
        Activity wizard = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Cash request");
        ScreenTaps.awaitTexts(wizard, "Withdraw cash", "40702810900000000001");
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "25000");
        ScreenTaps.pick(wizard, wizard.findViewById(R.id.rv_purposes).findViewById(R.id.efDestination), "Заработная плата");
        wizard.findViewById(R.id.btn_next).performClick();
        // The last name's book: the director, whose passport the bank keeps, fills the name and the document, each in its field.
        ScreenTaps.pick(wizard, wizard.findViewById(R.id.ef_last_name), "Иванов Иван Иванович");
        ScreenTaps.awaitTexts(wizard, "Иванов", "Иван", "Иванович", "Паспорт гражданина РФ", "123456", "15.03.2015", "ОВД Тверского района г. Москвы");
        assertEquals("4510 770-001", ((TextView) wizard.findViewById(R.id.ef_doc_serial).findViewById(R.id.value_edit_text)).getText() + " "
                + ((TextView) wizard.findViewById(R.id.ef_doc_code_subdivision).findViewById(R.id.value_edit_text)).getText());
        wizard.findViewById(R.id.sign_button).performClick();
        ScreenTaps.signWithCloudKey(wizard, "12345678");
        BankSession.await(() -> cashRequest() != null && cashRequest().status == Bank.ON_EXECUTE);
        assertEquals("4510 770-001 ", String.join(" ", cashRequest().text("IDCARD_SERIES"), cashRequest().text("IDCARD_CODE_SUBDIVISION"),
                cashRequest().text("IDCARD_OTHER")));
    }

    @Test
    public void aRowsSumTypedWithACommaCountsItsKopecks() {
        Activity wizard = withdrawalWithItsFirstPurposeRow();
        ViewGroup purposes = wizard.findViewById(R.id.rv_purposes);
        ScreenTaps.pick(wizard, purposes.getChildAt(0).findViewById(R.id.efDestination), "Заработная плата");
        // The row's box takes a comma as the decimal separator, as a Russian keyboard gives it.
        ScreenTaps.type(purposes.getChildAt(0).findViewById(R.id.efAmount), "300,50");
        assertEquals("300.50", ((TextView) wizard.findViewById(R.id.ef_amount).findViewById(R.id.value_edit_text)).getText().toString());
    }

    private Bank.Document cashRequest() {
        return bank.organization().documents.stream().filter(d -> d.type.equals("cash_request")).findFirst().orElse(null);
    }

    /** The cash request wizard from the More tab with the purposes list on (the bank's setting), once its first row shows. */
    private Activity withdrawalWithItsFirstPurposeRow() {
        bank.organization().properties.put("DOCUMENTS.CASH_REQUEST.SYMBOL_LIST.ENABLE", "true");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        Activity wizard = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Cash request");
        ScreenTaps.awaitTexts(wizard, "Withdraw cash", "Add a destination");
        BankSession.await(() -> ((ViewGroup) wizard.findViewById(R.id.rv_purposes)).getChildCount() == 1);
        return wizard;
    }
}
