package employeemapper;

import app.account.EmployeeModel;
import app.mapper3.ListMapper;

import employeemodel.Employee;

import employeerights.SignRight;

import java.util.List;

/**
 * Makes the employee list's rows from the loaded employees. The loaded model carries no salary project and no
 * signing right, so a row has neither until the model does.
 */
public final class EmployeeMapper extends ListMapper<EmployeeModel, Employee> {
    public static final EmployeeMapper INSTANCE = new EmployeeMapper();

    private EmployeeMapper() {
    }

    @Override
    public Employee map(EmployeeModel from) {
        return new Employee(from.getId(), from.getCode(), from.getName(), false, from.getAccountStatus(), SignRight.NONE);
    }

    public List<Employee> map(List<? extends EmployeeModel> from) {
        return mapList(from);
    }
}
