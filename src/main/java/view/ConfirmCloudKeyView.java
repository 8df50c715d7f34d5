package view;

import app.bank.view.BankView;
import app.cloudkey.ConfirmCloudKeyConfigModel;
import app.cloudkey.ConfirmCloudKeyInput;
import app.cloudkey.PasswordValidateModel;
import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;
import com.melrinia.mobile.presentation.feature.es.confirm.model.PasswordInput;
import com.melrinia.mobile.presentation.feature.es.confirm.model.PasswordValidateScreenModel;

/**
 * The screen that confirms a cloud key with a name and a password (ConfirmCloudKeyActivity). The presenter's
 * names for the same calls hand on to the screen's own.
 */
public interface ConfirmCloudKeyView extends BankView {

    ConfirmCloudKeyInput getInput();

    void setConfirmEnabled(boolean enable);

    void setName(String name);

    void showConfirmDialog();

    void showConfig(ConfirmCloudKeyConfigModel configModel);

    void showPasswordValidation(PasswordValidateModel passwordValidateModel);

    /** Sets the screen's result: the key, and whether it was confirmed (first flag) or changed. */
    void finishWithKey(boolean isDelete, boolean isUpdated, CloudKey key);

    void close();

    void finish();

    default PasswordInput getPasswordInput() {
        return getInput();
    }

    default void showShareInfo(ConfirmCloudKeyConfigModel configModel) {
        showConfig(configModel);
    }

    default void showKey(String name) {
        setName(name);
    }

    default void showValidateResult(PasswordValidateScreenModel model) {
        showPasswordValidation(model);
    }

    default void showPasswordHint(boolean valid) {
        setConfirmEnabled(valid);
    }

    default void updateKeyState(boolean isDelete, boolean isUpdated, CloudKey key) {
        finishWithKey(isDelete, isUpdated, key);
    }

    /** updateKeyState in the Kotlin default-argument form: bit 1 of mask leaves the first flag false. */
    static void updateKeyState$default(ConfirmCloudKeyView view, boolean isDelete, boolean isUpdated, CloudKey key, int mask, Object marker) {
        view.updateKeyState((mask & 1) == 0 && isDelete, isUpdated, key);
    }
}
