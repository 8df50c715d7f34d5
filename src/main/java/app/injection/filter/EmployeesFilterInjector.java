/*
 * Injection helper that assigns the given EmployeesFilterPresenter to the public presenter field
 * of an EmployeesFilterActivity. Any earlier value is overwritten.
 */
package app.injection.filter;

import com.melrinia.mobile.presentation.feature.filter.category.employee.EmployeesFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.employee.mvp.EmployeesFilterPresenter;

public final class EmployeesFilterInjector {
    public static void injectEmployeesFilterPresenter(EmployeesFilterActivity employeesFilterActivity, EmployeesFilterPresenter employeesFilterPresenter) {
        employeesFilterActivity.presenter = employeesFilterPresenter;
    }
}
