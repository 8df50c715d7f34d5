package views;

import app.bank.view.BankView;
import app.signkey.param.SignKeyParam;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import com.melrinia.mobile.presentation.feature.employees.info.tabs.EditableEmployeeTab;

/**
 * The employee's personal data tab. The screen implements the second group; the presenter's calls of the first
 * group and the employee card's tab calls are joined to them here.
 */
public interface EmployeeView extends BankView, EditableEmployeeTab {

    default Employee copyEmployee(Employee employee) {
        return collectEmployee(employee);
    }

    default void showMissingData(Employee employee) {
        showValidationErrors(employee);
    }

    /** Saving is allowed: the change is signed with a key the user picks. */
    default void showSaveAllowed() {
        openSignKeySelection();
    }

    /** Signed with a key that may be kept for fingerprint signing: offer that. */
    default void showSignDialog(SignKeyParam signKeyParam) {
        openFingerprintSetup(signKeyParam);
    }

    /** The saved employee: shown, and reported to the employee card. */
    default void restoreEmployee(Employee employee) {
        showEmployee(employee);
        notifyEmployeeSelected(employee);
    }

    default void close() {
        onBackRequested();
    }

    default void setSaveEnabled(boolean enabled) {
        setSaveButtonEnabled(enabled);
    }

    /** The middle name field, off while "no middle name" is checked. */
    default void setEditEnabled(boolean enabled) {
        setMiddleNameEnabled(enabled);
    }

    default void setEditVisible(boolean visible) {
        setFieldsEnabled(visible);
    }

    default void setSignVisible(boolean visible) {
        setSnilsEnabled(visible);
    }

    default void setSendVisible(boolean visible) {
        setAdministratorVisible(visible);
    }

    default void setApproveEnabled(boolean enabled) {
        setAdministratorEnabled(enabled);
    }

    default void setMessageResource(int messageId) {
        showMessageResource(messageId);
    }

    @Override
    default boolean hasUnsavedChanges() {
        return isSaveVisibleAndEnabled();
    }

    @Override
    default void revertChanges() {
        onRetry();
    }

    void onRetry();

    void setMiddleNameEnabled(boolean enabled);

    void onRefreshRequested();

    void setSnilsEnabled(boolean enabled);

    void showValidationErrors(Employee employee);

    void setFieldsEnabled(boolean enabled);

    void setSaveButtonEnabled(boolean enabled);

    void openSignKeySelection();

    void showEmployee(Employee employee);

    void openFingerprintSetup(SignKeyParam signKeyParam);

    void setAdministratorEnabled(boolean enabled);

    Employee collectEmployee(Employee employee);

    void setAdministratorVisible(boolean visible);

    void notifyEmployeeSelected(Employee employee);

    void onBackRequested();

    boolean isSaveVisibleAndEnabled();

    void setSaveVisible(boolean visible);
}
