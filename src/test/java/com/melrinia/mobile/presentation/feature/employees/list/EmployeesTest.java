package com.melrinia.mobile.presentation.feature.employees.list;

import static di.ScreenTaps.awaitTexts;
import di.ScreenTaps;
import static di.ScreenTaps.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import app.account.DeviceCredentials;
import app.credentials.store.PinCredentialStore;
import app.dialog.SimpleDialogFragment;
import app.prefs.PreferencesProvider;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import di.BankSession;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The employees, opened from the settings: the list shows the bank's employees; a new one, added on the create screen
 * that the list opens and signed with the client's key, is sent to the bank and listed with its request's status; one
 * removed from the list is a signed request to the bank too.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeesTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        // The log-in's PIN step keeps the device's credentials; without them adding an employee is refused.
        new PinCredentialStore(PreferencesProvider.get(RuntimeEnvironment.getApplication())).save("1357",
                new DeviceCredentials("device", "password"));
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void listsTheEmployeesAndAddsOneFromTheAddItem() {
        EmployeeListActivity list = openList();
        awaitTexts(list, "Смирнова Анна Петровна", bank.organization().employees.get(0).name(), "Add");

        Activity form = ScreenTaps.open(list, "Add");
        assertEquals(EmployeeCreateActivity.class, form.getClass());
        ScreenTaps.type(form.findViewById(R.id.ef_surname), "Петров");
        ScreenTaps.type(form.findViewById(R.id.ef_name), "Пётр");
        ScreenTaps.type(form.findViewById(R.id.ef_patronymic), "Петрович");
        ScreenTaps.type(form.findViewById(R.id.ef_position), "Кассир");
        form.findViewById(R.id.btn_save).performClick();
        chooseTheKey(form);
        BankSession.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Bank.Document request = bank.organization().documents.stream().filter(d -> "employee_management".equals(d.type))
                .findFirst().orElseThrow();
        assertEquals("Петров Пётр Петрович Кассир", request.text("EMPLOYEE_FIO") + " " + request.text("EMPLOYEE_POSITION"));

        ScreenTaps.pullDown(list.findViewById(R.id.rv_employees));
        awaitTexts(list, "Петров Пётр Петрович");
        BankSession.await(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        // The new employee's card shows the request's employee and the salary that the bank keeps for him, with no error.
        bank.organization().salaries.put(request.id, java.util.Map.of("payMethodId", "1", "bankBic", "044525225", "account",
                "40817810000000000001", "salary", "85000.00", "ndflRateId", "13", "debtor", "false"));
        Activity first = ScreenTaps.open(list, "Петров Пётр Петрович");
        awaitTexts(first, "Петров П.П.", "Пётр", "Петрович", "85000.00", "Мелриния Банк");
        assertEquals(0, ((androidx.fragment.app.FragmentActivity) first).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).count());
        // The bank's 13% shows ticked; 15% ticked and saved (the amount cleared) shows ticked when the card opens again.
        View firstTab = salaryTab(first);
        assertEquals(true, ((CompoundButton) find(firstTab, "13%")).isChecked());
        find(firstTab, "15%").performClick();
        ScreenTaps.type(firstTab.findViewById(R.id.ef_amount), "");
        firstTab.findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> "15".equals(bank.organization().salaries.get(request.id).get("ndflRateId")));
        Activity card = ScreenTaps.open(list, "Петров Пётр Петрович");
        awaitTexts(card, "Петров П.П.", "Мелриния Банк");
        View salary = salaryTab(card);
        assertEquals(true, ((CompoundButton) find(salary, "15%")).isChecked());
        // Out of the salary project: Save takes the project off at the bank, and the tab takes the answer in (Save greys out).
        ((CompoundButton) salary.findViewById(R.id.switch_salary_project)).setChecked(false);
        salary.findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> !bank.organization().salaries.containsKey(request.id) && !salary.findViewById(R.id.btn_save).isEnabled());
        // A new project: its fields show once the switch is on, the typed BIC stays with its bank's name, and Save keeps them
        // (the amount left empty).
        assertEquals(false, salary.findViewById(R.id.ef_bank_bic).isShown());
        salary.findViewById(R.id.switch_salary_project).performClick();
        BankSession.await(() -> salary.findViewById(R.id.ef_bank_bic).isShown());
        ScreenTaps.type(salary.findViewById(R.id.ef_bank_bic), "044525593");
        awaitTexts(card, "044525593", "АО «Альфа-Банк»");
        ScreenTaps.type(salary.findViewById(R.id.ef_account_number), "40817810000000000002");
        salary.findViewById(R.id.btn_save).performClick();
        // No pay method picked: the bank refuses, and its words show; with one picked and a rate ticked, Save keeps the project.
        BankSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && ScreenTaps.find(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Укажите способ выплаты") != null);
        // The pay method is picked as a finger does: a tap on the field opens its list, a tap on the row picks it.
        View payMethod = salary.findViewById(R.id.ef_pay_method).findViewById(R.id.value_edit_text);
        payMethod.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        payMethod.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        android.widget.ListView rows = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        BankSession.await(() -> find(rows, "Наличными") != null);
        rows.performItemClick(find(rows, "Наличными"), rows.getPositionForView(find(rows, "Наличными")), 0);
        awaitTexts(card, "Наличными");
        find(salary, "13%").performClick();
        salary.findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> bank.organization().salaries.containsKey(request.id));
        assertEquals("044525593 40817810000000000002  2", bank.organization().salaries.get(request.id).get("bankBic") + " "
                + bank.organization().salaries.get(request.id).get("account") + " " + bank.organization().salaries.get(request.id).get("salary")
                + " " + bank.organization().salaries.get(request.id).get("payMethodId"));
    }

    @Test
    public void theFilterOffersTheSalaryProjectAndTheSignature() {
        // The accountant is in the salary project; the director, a user of the bank, signs.
        bank.organization().salaries.put(bank.organization().employees.get(1).id(), java.util.Map.of("salary", "85000.00"));
        EmployeeListActivity list = openList();
        awaitTexts(list, "Смирнова Анна Петровна", "Иванов Иван Иванович");
        BankSession.await(() -> list.findViewById(R.id.button_filter) != null && list.findViewById(R.id.button_filter).isShown());
        for (String[] category : new String[][] {{"In the salary project", "Смирнова Анна Петровна", "Иванов Иван Иванович"},
                {"With an electronic signature", "Иванов Иван Иванович", "Смирнова Анна Петровна"}}) {
            list.findViewById(R.id.button_filter).performClick();
            Intent opened = shadowOf(list).getNextStartedActivity();
            Activity filter = ScreenTaps.start(opened);
            awaitTexts(filter, "All employees", "With access to the bank", "In the salary project", "With an electronic signature");
            find(filter.getWindow().getDecorView(), category[0]).performClick();
            filter.findViewById(R.id.btn_apply).performClick();
            shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
            BankSession.await(() -> find(list.getWindow().getDecorView(), category[2]) == null);
            awaitTexts(list, category[1]);
        }
    }

    @Test
    public void removesAnEmployeeWithASignedRequest() {
        EmployeeListActivity list = openList();
        awaitTexts(list, "Смирнова Анна Петровна");
        View row = find(list.getWindow().getDecorView(), "Смирнова Анна Петровна");
        while (row.findViewById(R.id.btn_employee_delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_employee_delete).performClick();
        BankSession.await(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SimpleDialogFragment));
        list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SimpleDialogFragment).findFirst().orElseThrow()
                .requireView().findViewById(R.id.btn_ok).performClick();
        chooseTheKey(list);
        long employee = bank.organization().employees.get(1).id();
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> "employee_management".equals(d.type)
                && "3".equals(d.text("ACTION_TYPE")) && String.valueOf(employee).equals(d.text("EMPLOYEE_ID"))));
    }

    @Test
    public void theListIsFilteredByACategoryOfItsEmployees() {
        // The bank has blocked the accountant's access: only the director has access to the bank.
        bank.organization().blockedEmployees.add(bank.organization().employees.get(1).id());
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ScreenTaps.tap(main.getWindow().getDecorView(), "More");
        Activity list = ScreenTaps.open(ScreenTaps.open(main, "Settings"), "Employees");
        awaitTexts(list, "Смирнова Анна Петровна");
        BankSession.await(() -> list.findViewById(R.id.button_filter) != null && list.findViewById(R.id.button_filter).isShown());
        list.findViewById(R.id.button_filter).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        Activity filter = ScreenTaps.start(opened);
        awaitTexts(filter, "All employees", "With access to the bank");
        find(filter.getWindow().getDecorView(), "With access to the bank").performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        BankSession.await(() -> find(list.getWindow().getDecorView(), "Смирнова Анна Петровна") == null);
        awaitTexts(list, "Иванов Иван Иванович");
    }

    private static View salaryTab(Activity card) {
        return ((androidx.fragment.app.FragmentActivity) card).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof employee.salary.EmployeeSalaryEditFragment).findFirst().orElseThrow().requireView();
    }

    private static EmployeeListActivity openList() {
        return Robolectric.buildActivity(EmployeeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeListActivity.class)).setup().get();
    }

    /** The key screen that the screen opened hands back the client's cloud key. */
    private static void chooseTheKey(Activity screen) {
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_KEY_RESULT_SELECT_PARAM", new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key")));
    }
}
