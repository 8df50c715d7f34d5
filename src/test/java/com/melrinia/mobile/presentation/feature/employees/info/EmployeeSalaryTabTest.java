package com.melrinia.mobile.presentation.feature.employees.info;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;

/** An employee's card shows, on its salary tab, the salary project that the bank keeps for the employee. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeSalaryTabTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void logIn() throws Exception {
        bank = new BankSession();
    }

    @After
    public void close() {
        bank.close();
    }

    @Test
    public void theSalaryTabShowsTheSavedSalaryProject() {
        EmployeeInfoActivity card = cardWithSavedSalary();
        EditFieldView amount = card.findViewById(R.id.ef_amount);

        assertEquals("85000.00", amount.getText());
        View bic = card.findViewById(R.id.bank_details).findViewById(R.id.ef_bank_bic);
        assertEquals("044525225", ((EditFieldView) bic).getText());
        // The bank's NDFL rates and pay methods, and the switches' words.
        di.ScreenTaps.awaitTexts(card, "13%", "15%", "На карту", "In the salary project", "Debtor under a writ of execution");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void theAccessSwitchBlocksAndRestoresTheEmployeesAccess() {
        Bank.Organization organization = bank.organization();
        Bank.Employee accountant = organization.employees.get(1);
        EmployeeInfoActivity card = Robolectric.buildActivity(EmployeeInfoActivity.class,
                EmployeeInfoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), accountant.id())).setup().get();
        di.ScreenTaps.awaitTexts(card, "Access to the bank");
        // The employee has access, so the switch starts on: a tap asks to block it, the next to restore it, each with OK.
        BankSession.await(() -> ((android.widget.Checkable) card.findViewById(R.id.switch_access_bank)).isChecked());
        switchAccess(card, "Block the employee's access to the bank?");
        BankSession.await(() -> organization.blockedEmployees.contains(accountant.id())
                && !((android.widget.Checkable) card.findViewById(R.id.switch_access_bank)).isChecked());
        switchAccess(card, "Restore the employee's access to the bank?");
        BankSession.await(() -> !organization.blockedEmployees.contains(accountant.id())
                && ((android.widget.Checkable) card.findViewById(R.id.switch_access_bank)).isChecked());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void discardingTheSalaryEditsGoesToTheTappedTabAndSavesNothing() {
        EmployeeInfoActivity card = cardWithSavedSalary();
        androidx.viewpager.widget.ViewPager pages = card.findViewById(R.id.view_pager);
        tapTab(card, 1);
        BankSession.await(() -> pages.getCurrentItem() == 1);

        di.ScreenTaps.type(card.findViewById(R.id.ef_amount), "90000.00");
        tapTab(card, 0);
        BankSession.await(() -> dialog(card) != null && di.ScreenTaps.find(dialog(card), "Discard the changes?") != null);
        di.ScreenTaps.tap(dialog(card), "Discard");
        BankSession.await(() -> pages.getCurrentItem() == 0);
        Bank.Organization organization = bank.organization();
        assertEquals("85000.00", organization.salaries.get(organization.employees.get(0).id()).get("salary"));
    }

    /** The card of the first employee, whose salary project the bank keeps, once the salary shows. */
    private EmployeeInfoActivity cardWithSavedSalary() {
        Bank.Organization organization = bank.organization();
        Bank.Employee employee = organization.employees.get(0);
        organization.salaries.put(employee.id(), Map.of("payMethodId", "1", "bankBic", "044525225", "account",
                "40817810000000000001", "salary", "85000.00", "ndflRateId", "13", "debtor", "false"));

        EmployeeInfoActivity card = Robolectric.buildActivity(EmployeeInfoActivity.class,
                EmployeeInfoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), employee.id())).setup().get();
        BankSession.await(() -> card.findViewById(R.id.ef_amount) != null);
        EditFieldView amount = card.findViewById(R.id.ef_amount);
        BankSession.await(() -> !amount.getText().isEmpty());
        return card;
    }

    /** The tab strip takes a finger's lift, as a user's tap ends. */
    private static void tapTab(EmployeeInfoActivity card, int index) {
        android.view.ViewGroup strip = (android.view.ViewGroup) ((android.view.ViewGroup) card.findViewById(R.id.tab_layout)).getChildAt(0);
        strip.getChildAt(index).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void switchAccess(EmployeeInfoActivity card, String question) {
        di.ScreenTaps.tap(card.getWindow().getDecorView(), "Access to the bank");
        BankSession.await(() -> dialog(card) != null && di.ScreenTaps.find(dialog(card), question) != null);
        di.ScreenTaps.tap(dialog(card), "OK");
        BankSession.await(() -> dialog(card) == null);
    }

    private static View dialog(EmployeeInfoActivity card) {
        for (androidx.fragment.app.Fragment page : card.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof app.dialog.SimpleDialogFragment && f.getView() != null) {
                    return f.getView();
                }
            }
            if (page instanceof app.dialog.SimpleDialogFragment && page.getView() != null) {
                return page.getView();
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")  // the key's row lays out below the access block
    public void theCardShowsTheEmployeesSignatureKey() {
        Bank.Employee director = bank.organization().employees.get(0);
        EmployeeInfoActivity card = Robolectric.buildActivity(EmployeeInfoActivity.class,
                EmployeeInfoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), director.id())).setup().get();
        di.ScreenTaps.awaitTexts(card, "Облачная подпись client");  // the bank's answer to the employee's keys
        // A tap on the key opens the key's view.
        assertEquals(com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewActivity.class,
                di.ScreenTaps.open(card, "Облачная подпись client").getClass());
    }
}
