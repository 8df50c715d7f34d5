package employeecategory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.document.status.AccountStatus;

import employee.EmployeeCategory;

import employeefilter.EmployeeFilter;
import employeefilter.EmployeeFilterData;

import employeemodel.Employee;

import employeerights.SignRight;

import java.util.Collections;

import org.junit.Test;

/**
 * The employee list's filter: the category, the search text and, for an ordinary employee, only himself.
 */
public class EmployeeMatcherTest {
    private static final Employee ANNA = new Employee(1, "Accountant", "Ivanova Anna", true, AccountStatus.ACTIVE, SignRight.SIGN);
    private static final Employee PETR = new Employee(2, "Driver", "Petrov Petr", false, AccountStatus.BLOCKED, SignRight.NONE);

    private static EmployeeFilter filter(EmployeeFilterData type, String query) {
        return new EmployeeFilter(new EmployeeCategory(type, Collections.singletonList(type)), query);
    }

    @Test
    public void categoriesKeepOnlyTheirEmployees() {
        assertTrue(new EmployeeMatcher(filter(EmployeeFilterData.THERE_ACCESS, ""), null).invoke(ANNA));
        assertFalse(new EmployeeMatcher(filter(EmployeeFilterData.THERE_ACCESS, ""), null).invoke(PETR));
        assertFalse(new EmployeeMatcher(filter(EmployeeFilterData.THERE_SALARY_PROJECT, ""), null).invoke(PETR));
        assertFalse(new EmployeeMatcher(filter(EmployeeFilterData.THERE_ES, ""), null).invoke(PETR));
        assertTrue(new EmployeeMatcher(filter(EmployeeFilterData.ALL, ""), null).invoke(PETR));
    }

    @Test
    public void searchMatchesNameOrPositionIgnoringCase() {
        assertTrue(new EmployeeMatcher(filter(EmployeeFilterData.ALL, "ANNA"), null).invoke(ANNA));
        assertTrue(new EmployeeMatcher(filter(EmployeeFilterData.ALL, "driv"), null).invoke(PETR));
        assertFalse(new EmployeeMatcher(filter(EmployeeFilterData.ALL, "anna"), null).invoke(PETR));
    }

    @Test
    public void anOrdinaryEmployeeSeesOnlyHimself() {
        EmployeeMatcher matcher = new EmployeeMatcher(filter(EmployeeFilterData.ALL, ""), "Petrov Petr");
        assertTrue(matcher.invoke(PETR));
        assertFalse(matcher.invoke(ANNA));
    }
}
