package employeecategory;

import app.document.status.AccountStatus;

import employeefilter.EmployeeFilter;
import employeefilter.EmployeeFilterData;

import employeemodel.Employee;

import employeerights.SignRight;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

/**
 * Whether an employee stays on the list under a filter: the chosen category (the same rules by which the list
 * offers the categories), the search text in the name or position code, and, for an ordinary employee who sees
 * only himself, the signed-in user's name.
 */
public final class EmployeeMatcher implements Function1<Employee, Boolean> {
    private final EmployeeFilter filter;
    private final String label;

    public EmployeeMatcher(EmployeeFilter filter, String label) {
        this.filter = filter;
        this.label = label;
    }

    @Override
    public Boolean invoke(Employee employee) {
        if (label != null && !label.equals(employee.getName())) {
            return false;
        }
        EmployeeFilterData type = filter.getCategory().getFilterType();
        boolean inCategory;
        switch (type) {
            case THERE_SALARY_PROJECT:
                inCategory = employee.hasSalaryProject();
                break;
            case THERE_ACCESS:
                inCategory = employee.getAccessStatus() == AccountStatus.ACTIVE;
                break;
            case THERE_ES:
                inCategory = employee.getSignRight() == SignRight.SIGN || employee.getSignRight() == SignRight.SIGN_AND_ORDER;
                break;
            default:
                inCategory = true;
        }
        if (!inCategory) {
            return false;
        }
        String query = filter.getQuery();
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        return contains(employee.getName(), q) || contains(employee.getCode(), q);
    }

    private static boolean contains(String value, String q) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(q);
    }
}
