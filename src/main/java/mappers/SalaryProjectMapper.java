package mappers;

import app.account.SalaryProjectModel;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;

/**
 * The edited salary project as it is saved.
 */
public final class SalaryProjectMapper {
    public static final SalaryProjectMapper INSTANCE = new SalaryProjectMapper();

    private SalaryProjectMapper() {
    }

    public SalaryProjectModel.Project map(Employee.SalaryProject from) {
        return new SalaryProjectModel.Project(from.getPayMethodId(), from.getBic(), from.getAccount(), from.getAmount(),
                from.getNdflRate(), from.getEfs());
    }
}
