package com.melrinia.mobile.presentation.feature.employees.info.mvp;

import api.response.EmployeeInfoResponse;
import app.account.types.EmployeeRole;
import app.model.CacheSource;
import app.request.EmployeeRequest;
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import io.reactivex.Single;


/**
 * Loads the employee of the card from the bank (the employee by id) and turns the answer into the card's model:
 * the name is split into last, first and middle name, the role field names the employee's role, and the salary
 * project is the one saved for the employee (empty when none is); the access info is there while the employee has access.
 */
public final class EmployeeInfoInteractorImpl implements EmployeeInfoInteractor {
    private final CacheSource employeeRepository;

    public EmployeeInfoInteractorImpl(CacheSource employeeRepository) {
        this.employeeRepository = employeeRepository;
    }

    @Override
    public Single<Employee> getEmployee(long employeeId) {
        return employeeRepository.getEmployeeInfoDs().execute(new EmployeeRequest(employeeId))
                .map(EmployeeInfoInteractorImpl::toEmployee);
    }

    static Employee toEmployee(EmployeeInfoResponse response) {
        String[] parts = response.getName() == null ? new String[0] : response.getName().trim().split("\\s+", 3);
        String lastName = parts.length > 0 ? parts[0] : "";
        String firstName = parts.length > 1 ? parts[1] : "";
        String middleName = parts.length > 2 ? parts[2] : "";
        EmployeeRole role = EmployeeRole.ORDINARY_EMPLOYEE;
        for (EmployeeRole value : EmployeeRole.values()) {
            if (value.name().equals(response.getRole())) {
                role = value;
            }
        }
        EmployeeInfoResponse.Salary salary = response.getSalary();
        Employee.SalaryProject salaryProject = salary == null ? Employee.SalaryProject.Companion.empty()
                : new Employee.SalaryProject(number(salary.getNdflRateId()), salary.getBankBic(), null, salary.getAccount(),
                        salary.getSalary(), number(salary.getPayMethodId()), salary.isDebtor());
        return new Employee(response.getId(), lastName, firstName, middleName, "", "", role,
                salaryProject, "", false, true, middleName.isEmpty(),
                role == EmployeeRole.ADMINISTRATOR, false, new Employee.Info(response.isEnabled() ? new Employee.Name("", "") : null), false);
    }

    private static Integer number(String id) {
        return id == null || id.isEmpty() ? null : Integer.valueOf(id);
    }
}
