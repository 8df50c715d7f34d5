package salary;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;

/**
 * The view of the salary project as read, not edited (EmployeeSalaryPresenter): the project with the names of its
 * NDFL rate and pay method. The editing tab is salaryviews.EmployeeSalaryView, which takes the lists to choose from.
 */
public interface EmployeeSalaryView extends BankView {

    void showSalaryProject(Employee.SalaryProject salaryProject, String ndflRateName, String payMethodName);
}
