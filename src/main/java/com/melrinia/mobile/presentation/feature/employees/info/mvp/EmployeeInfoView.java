package com.melrinia.mobile.presentation.feature.employees.info.mvp;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoTab;

import java.util.List;

/**
 * The employee card: its title, its tabs and the switch between them, the question whether to drop a tab's
 * unsaved edits, and the result for the employee list.
 */
public interface EmployeeInfoView extends BankView {
    void showEmployee(Employee employee);

    void showEmployeeInfo(Employee employee);

    void showTabs(Employee employee, List<EmployeeInfoTab> tabs);

    void selectTab(int tabIndex);

    boolean hasUnsavedChanges();

    void showDiscardDialog();

    void discardChanges();

    void finishWithResult(boolean success);

    /** A tab saved the employee: the card shows the saved data. */
    default void updateEmployee(Employee employee) {
        showEmployee(employee);
    }

    default void onEmployeeChanged(Employee employee) {
        showEmployee(employee);
    }

    /** A tab is done after saving: the card closes and the list reloads. */
    default void close() {
        finishWithResult(true);
    }

    default void onNavigateBack() {
        finishWithResult(true);
    }

    default void onBackRequested() {
        finishWithResult(true);
    }
}
