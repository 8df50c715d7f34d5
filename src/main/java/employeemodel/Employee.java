package employeemodel;

import app.document.status.AccountStatus;
import app.model.identified.IdentifiedContent;

import employeerights.SignRight;

/**
 * One row of the employee list: the employee's id, position code and full name, whether a salary project is set,
 * the state of the employee's access to the bank and the employee's signing right.
 */
public final class Employee implements IdentifiedContent {
    private final long id;
    private final String code;
    private final String name;
    private final boolean salaryProject;
    private final AccountStatus accessStatus;
    private final SignRight signRight;

    public Employee(long id, String code, String name, boolean salaryProject, AccountStatus accessStatus,
                    SignRight signRight) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.salaryProject = salaryProject;
        this.accessStatus = accessStatus;
        this.signRight = signRight;
    }

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean hasSalaryProject() {
        return salaryProject;
    }

    public AccountStatus getAccessStatus() {
        return accessStatus;
    }

    public SignRight getSignRight() {
        return signRight;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Employee)) {
            return false;
        }
        Employee other = (Employee) o;
        return id == other.id && java.util.Objects.equals(code, other.code) && java.util.Objects.equals(name, other.name)
                && salaryProject == other.salaryProject && accessStatus == other.accessStatus && signRight == other.signRight;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
