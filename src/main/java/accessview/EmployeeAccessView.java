package accessview;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.result.ErrorResult;
import app.signkey.param.SignKeyParam;
import certkey.KeyEsParam;
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import com.melrinia.mobile.presentation.feature.employees.info.tabs.EditableEmployeeTab;
import dialogtype.DialogType;
import orderinfo.DocumentInfo;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The employee's access tab: the log-in and phone of the employee's access to the bank, the access switch, and the
 * employee's signature keys and key orders. The employee card's tab calls are joined to the screen's own here.
 */
public interface EmployeeAccessView extends BankView, EditableEmployeeTab {

    @Override
    default boolean hasUnsavedChanges() {
        return isSaveAvailable();
    }

    /** Nothing to drop: the tab shows the employee afresh when it is opened again. */
    @Override
    default void revertChanges() {
        onEmptyState();
    }

    void bindEmployee(Employee employee);

    void setFirstFieldEnabled(boolean enabled);

    void setPhoneEnabled(boolean enabled);

    void showFieldErrors(Integer firstFieldError, Integer phoneError);

    void showPhoneError(int messageRes);

    void setSaveVisible(boolean visible);

    void setSaveEnabled(boolean enabled);

    boolean isSaveAvailable();

    void save();

    void setAuthBlockVisible(boolean visible);

    void setAuthGroupVisible(boolean visible);

    void setAccessBankGroupVisible(boolean visible);

    void setAccessBankChecked(boolean checked);

    void setAccessBankEnabled(boolean enabled);

    void setAccessErrorVisible(boolean visible);

    void showTemporaryBlocked(int messageRes);

    void showAccessMessage(int messageRes, DialogType dialogType);

    void showPasswordInfoDialog();

    void showChoiceDialog(String[] list);

    void showConfirmDialog2(String message, Function0<Unit> confirmListener);

    void showEmailSent(String email);

    void setCreateEsVisible(boolean visible);

    void setKeysListVisible(boolean visible);

    void showKeys(List<? extends IdentifiedContent> list);

    void onEmptyState();

    void openSelectSignKey();

    void openSetFingerprintPassword(SignKeyParam signKeyParam);

    void openOrderEsView(DocumentInfo param);

    void openKeyEsView(KeyEsParam param);

    void openFile(File file);

    void launchStepManager(ErrorResult param);

    void openStepManager(ErrorResult param);

    void onNavigateBack();
}
