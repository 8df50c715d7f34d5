package employeesview;

import app.bank.view.BankView;
import employee.EmployeeCategory;

/**
 * The employee category filter screen (EmployeesFilterActivity) as EmployeesFilterPresenter drives it.
 */
public interface EmployeesFilterView extends BankView {

    /** Checks the category's filter and shows only the filters that it offers. */
    void showFilter(EmployeeCategory filter);

    /** The given category with the filter checked on the screen. */
    EmployeeCategory applyFilter(EmployeeCategory filter);

    /** Closes the screen: with the category as its result when result is true, else cancelled. */
    void setFilterState(boolean result, EmployeeCategory filterCategory);

    /** Asks whether to reset the filter (the presenter's onClearConfirmClick on OK). */
    void showClearDialog();
}
