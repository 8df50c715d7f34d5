package employeefilter;

/**
 * The employee list's categories: all employees, those in a salary project, those with access to the bank, and
 * those with an electronic signature.
 */
public enum EmployeeFilterData {
    ALL,
    THERE_SALARY_PROJECT,
    THERE_ACCESS,
    THERE_ES
}
