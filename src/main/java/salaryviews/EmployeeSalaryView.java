package salaryviews;

import app.api.ApiError;
import app.bank.view.BankView;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import com.melrinia.mobile.presentation.feature.employees.info.tabs.EditableEmployeeTab;

import java.util.List;

import ndflrates.NdflRate;

import paymethods.PayMethod;

/**
 * The salary project tab. The screen implements the second group; the presenter's calls of the first group and
 * the employee card's tab calls are joined to them here.
 */
public interface EmployeeSalaryView extends BankView, EditableEmployeeTab {

    default void showReferenceData(Employee.SalaryProject salaryProject, List<NdflRate> ndflRates,
                                   List<PayMethod> payMethods) {
        showSalaryProject(salaryProject, ndflRates, payMethods);
    }

    default void setBankFieldsVisible(boolean visible) {
        showSalaryProjectData(visible);
    }

    default void setBic(String bic) {
        setBankBic(bic);
    }

    default void setSaveButtonEnabled(boolean enabled) {
        setSaveEnabled(enabled);
    }

    default void showAccountError(String text) {
        showAccountNumberError(text);
    }

    default void showBankError(String text) {
        showBankBicError(text);
    }

    default void showSalaryError(String text) {
        showAmountError(text);
    }

    /** The banks found for the typed name; none closes the list. */
    default void showBankNames(List<String> names) {
        setBankNamePopupItems(names);
        if (names.isEmpty()) {
            hideBankNamePopup();
        }
    }

    default void showBankPicker() {
        showBankNamePopup();
    }

    /** A bank was picked from the list. */
    default void refreshFields() {
        hideBankNamePopup();
    }

    default void showEmployee(Employee employee) {
        onEmployeeUpdated(employee);
    }

    default void closeScreen() {
        close();
    }

    default void showMessage(int messageId) {
        showMessageResource(messageId);
    }

    default void showErrorMessage(ApiError error) {
        showDocument(error);
    }

    @Override
    default boolean hasUnsavedChanges() {
        return isSaveEnabled();
    }

    @Override
    default void revertChanges() {
        onCancel();
    }

    void showAccountNumberError(String text);

    void showBankBicError(String text);

    void onCancel();

    void hideBankNamePopup();

    void save();

    void setBankName(String bankName);

    void showBankNamePopup();

    void setBankNamePopupItems(List<String> listPopup);

    void setSaveEnabled(boolean enable);

    void showSalaryProjectData(boolean isShow);

    void showSalaryProject(Employee.SalaryProject salaryProject, List<NdflRate> ndflRates, List<PayMethod> payMethods);

    void onEmployeeUpdated(Employee employee);

    void close();

    void showAmountError(String text);

    void setBankBic(String bic);

    boolean isSaveEnabled();
}
