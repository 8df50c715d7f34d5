package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account;

import static di.ScreenTaps.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import di.BankSession;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A counterparty's new account, added from the counterparty's card under its caption: the bank keeps it under the counterparty,
 * the card shows its cell beside the earlier one; an account
 * edited from its own values keeps its bank's name; the card offers its edit and delete to a user with the bank's rights.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractorAccountEditTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theCardOffersItsEditAndDelete() {
        ContractorViewActivity card = Robolectric.buildActivity(ContractorViewActivity.class, ContractorViewActivity.COMPANION.createIntent(
                RuntimeEnvironment.getApplication(), bank.organization().contractors.get(0).id)).setup().get();
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) card.findViewById(R.id.toolbar)).getMenu();
        BankSession.await(() -> menu.findItem(R.id.action_edit) != null && menu.findItem(R.id.action_edit).isVisible()
                && menu.findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void paysToTheCounterpartysAccountFromItsRow() {
        ContractorViewActivity card = Robolectric.buildActivity(ContractorViewActivity.class, ContractorViewActivity.COMPANION.createIntent(
                RuntimeEnvironment.getApplication(), bank.organization().contractors.get(0).id)).setup().get();
        Activity wizard = ScreenTaps.open(card, "40702810100000000011");
        ScreenTaps.awaitTexts(wizard, "40702810100000000011", "7712345678", "ООО «Вектор»");
    }

    @Test
    public void editsTheCounterpartysAccountFromItsValues() {
        Bank.Contractor contractor = bank.organization().contractors.get(0);
        ContractorViewActivity card = Robolectric.buildActivity(ContractorViewActivity.class,
                ContractorViewActivity.COMPANION.createIntent(RuntimeEnvironment.getApplication(), contractor.id)).setup().get();
        // A long press on the account's row opens it for editing.
        BankSession.await(() -> ScreenTaps.find(card.findViewById(R.id.rv_accounts), "40702810100000000011") != null);
        View row = ScreenTaps.find(card.findViewById(R.id.rv_accounts), "40702810100000000011");
        for (; !(row.getParent() instanceof RecyclerView); row = (View) row.getParent()) { }
        row.performLongClick();
        Activity edit = start(shadowOf(card).getNextStartedActivity());
        ScreenTaps.awaitTexts(edit, "044525225", "Мелриния Банк", "40702810100000000011", edit.getString(R.string.save_account));
        EditText account = ((EditFieldView) edit.findViewById(R.id.ef_account)).getEditText();
        account.requestFocus();
        account.setText("40702810100000000099");
        edit.findViewById(R.id.btn_bank_account).performClick();
        BankSession.await(edit::isFinishing);
        assertEquals("40702810100000000099 Мелриния Банк", contractor.accounts.get(0).get("account") + " " + contractor.accounts.get(0).get("bankName"));
    }

    @Test
    public void addsAnAccountBesideTheCounterpartysAccount() {
        Bank.Contractor contractor = bank.organization().contractors.get(0);
        com.melrinia.mobile.presentation.feature.navigation.NavigationActivity main = ScreenTaps.mainScreen("Main");
        main.showFeedbackScreen();
        Activity card = ScreenTaps.open(main, "ООО «Вектор»");
        RecyclerView accounts = card.findViewById(R.id.rv_accounts);
        ScreenTaps.awaitTexts(card, "40702810100000000011");
        accounts.scrollBy(accounts.getWidth(), 0);
        Activity form = ScreenTaps.open(card, "Add an account");
        View screen = form.getWindow().getDecorView();
        ScreenTaps.type(ScreenTaps.field(screen, "Bank BIC"), "044525593");
        ScreenTaps.awaitTexts(form, "АО «Альфа-Банк»");
        ScreenTaps.type(ScreenTaps.field(screen, "Counterparty's account"), "40702810400000000777");
        ScreenTaps.tap(screen, "Add account");
        BankSession.await(form::isFinishing);
        shadowOf(card).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The card's list takes the new cell from its differ's thread; the card scrolls to it at once and 50 ms later, which on a
        // busy test machine can both come before the cell is in: its later pass is made again once the cell is there.
        BankSession.await(() -> accounts.getAdapter().getItemCount() == 3);
        accounts.smoothScrollToPosition(1);
        // The new cell is scrolled in with its bank and BIC; the earlier account stands before it.
        ScreenTaps.awaitTexts(card, "40702810400000000777", "АО «Альфа-Банк»", "044525593");
        assertEquals("40702810400000000777 044525593", contractor.accounts.get(1).get("account") + " " + contractor.accounts.get(1).get("bic"));
        accounts.scrollBy(-accounts.getWidth(), 0);
        ScreenTaps.awaitTexts(card, "40702810100000000011", "Мелриния Банк");
    }

    /** A bank search that fails (the bank out of reach) shows its error; the name typed next is searched and its bank offered. */
    @Test
    public void searchesTheBankNameAgainAfterAFailedSearch() {
        Activity form = accountForm();
        bank.server.unreachable = true;
        ScreenTaps.type(ScreenTaps.field(form.getWindow().getDecorView(), "Bank name"), "Альфа");
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        bank.server.unreachable = false;
        ScreenTaps.type(ScreenTaps.field(form.getWindow().getDecorView(), "Bank name"), "Мелриния");
        BankSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && ScreenTaps.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Мелриния Банк") != null);
    }

    /** A bank whose name holds a quote is offered for its name typed with that quote. */
    @Test
    public void offersTheBankWhoseNameHoldsAQuote() {
        bank.server.refRows("russian_swift").add(new java.util.LinkedHashMap<>(java.util.Map.of("id", "044525000", "bik", "044525000",
                "bank_name", "КБ 'Стройлесбанк'", "bill_corr", "30101810100000000000", "city", "Москва", "is_federal_treasury", "0")));
        Activity form = accountForm();
        ScreenTaps.type(ScreenTaps.field(form.getWindow().getDecorView(), "Bank name"), "КБ 'Строй");
        BankSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && ScreenTaps.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "КБ 'Стройлесбанк'") != null);
    }

    /** A searched bank name that the user clears again takes the name of the bank whose BIC is typed next. */
    @Test
    public void aBicTypedAfterAClearedSearchFillsItsBanksName() {
        Activity form = accountForm();
        View screen = form.getWindow().getDecorView();
        ScreenTaps.type(ScreenTaps.field(screen, "Bank name"), "Мелриния");
        BankSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && ScreenTaps.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Мелриния Банк") != null);
        ScreenTaps.type(ScreenTaps.field(screen, "Bank name"), "");
        ScreenTaps.type(ScreenTaps.field(screen, "Bank BIC"), "044525593");
        ScreenTaps.awaitTexts(form, "АО «Альфа-Банк»");
    }

    /** The last bank that a name search listed, picked after a full BIC is typed, is the bank that its row names. */
    @Test
    public void aBankPickedAfterATypedBicIsTheOneItsRowNames() {
        Activity form = accountForm();
        View screen = form.getWindow().getDecorView();
        ScreenTaps.type(ScreenTaps.field(screen, "Bank name"), "Банк");
        BankSession.await(() -> bankList() != null && bankList().getCount() > 1);
        ScreenTaps.type(ScreenTaps.field(screen, "Bank BIC"), "044525593");
        // An ordinary bank's correspondent account stays hidden; the BIC's lookup still writes it.
        EditText correspondent = ((EditFieldView) form.findViewById(R.id.ef_contractor_bank_account)).getEditText();
        BankSession.await(() -> "30101810200000000593".equals(correspondent.getText().toString()));
        ListView list = bankList();
        int last = list.getCount() - 1;
        String shown = String.valueOf(list.getAdapter().getItem(last));
        list.performItemClick(null, last, last);
        EditText name = ((EditFieldView) form.findViewById(R.id.ef_bank_name)).getEditText();
        try {
            BankSession.await(() -> shown.equals(name.getText().toString()));
        } catch (AssertionError e) {
            assertEquals(shown, name.getText().toString());
        }
    }

    /** The list of the bank name's popup, as the user sees it. */
    private static ListView bankList() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.getContentView() instanceof ListView ? (ListView) popup.getContentView() : null;
    }

    /** The new account's form, opened from the counterparty's card. */
    private Activity accountForm() {
        ContractorViewActivity card = Robolectric.buildActivity(ContractorViewActivity.class, ContractorViewActivity.COMPANION.createIntent(
                RuntimeEnvironment.getApplication(), bank.organization().contractors.get(0).id)).setup().get();
        RecyclerView accounts = card.findViewById(R.id.rv_accounts);
        ScreenTaps.awaitTexts(card, "40702810100000000011");
        accounts.scrollBy(accounts.getWidth(), 0);
        return ScreenTaps.open(card, "Add an account");
    }
}
