package employeemapper;

import app.account.EmployeeModel;
import app.mapper3.ListMapper;

import employeemodel.Employee;

import employeerights.SignRight;

import java.util.List;

/**
 * Makes the employee list's rows from the loaded employees, with whether each has a salary project and its signing
 * right (none where the bank does not say).
 */
public final class EmployeeMapper extends ListMapper<EmployeeModel, Employee> {
    public static final EmployeeMapper INSTANCE = new EmployeeMapper();

    private EmployeeMapper() {
    }

    @Override
    public Employee map(EmployeeModel from) {
        return new Employee(from.getId(), from.getCode(), from.getName(), from.hasSalaryProject(), from.getAccountStatus(),
                from.getSignRight() == null ? SignRight.NONE : SignRight.valueOf(from.getSignRight()));
    }

    public List<Employee> map(List<? extends EmployeeModel> from) {
        return mapList(from);
    }
}
