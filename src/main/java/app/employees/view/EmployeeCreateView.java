package app.employees.view;

import app.bank.view.BankView;
import app.employees.model.EmployeeData;
import app.signkey.param.SignKeyParam;

/** The new employee screen as EmployeeCreatePresenter drives it. */
public interface EmployeeCreateView extends BankView {
    void setAdministratorVisible(boolean visible);

    void setFieldEnabled(boolean enabled);

    /** The form as the user filled it. */
    EmployeeData collectFormData();

    /** Marks the required fields that the form leaves empty (all of them when data is null). */
    void showValidationErrors(EmployeeData data);

    void openSignKeySelection();

    void openFingerprintSetup(SignKeyParam signKeyParam);

    void finishWithSuccess();
}
