package view;

import java.util.List;

import app.bank.view.BankView;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.AbstractSelectSignKeyItemModel;

/**
 * The sign key screen (SelectSignKeyActivity): the key list, the password and fingerprint panels, the token
 * dialogs, and the chosen key as the screen's result. The presenter's names for the same calls hand on to the
 * screen's own.
 */
public interface SignKeyView extends BankView {

    void showKeys(List<? extends AbstractSelectSignKeyItemModel> keys);

    void setKeysVisible(boolean visible);

    void setAddTokenVisible(boolean visible);

    /** Gives the chosen key back as the screen's result and closes it. */
    void returnResult(SignKeyParam param);

    void showTokenPermissionDialog();

    void showPermissionDialog();

    void showTokenPasswordDialog();

    /** Asks for the password of a key of this type. */
    void showSignKeyType(SignKeyType signKeyType);

    void showFingerprintAuth();

    void setFingerprintState(boolean success);

    void showPasswordError(int messageId);

    void showConfirmDialog(String text, Function0<Unit> listener);

    default void showItems(List<? extends AbstractSelectSignKeyItemModel> items) {
        showKeys(items);
    }

    default void setListVisible(boolean visible) {
        setKeysVisible(visible);
    }

    default void setTokenSelectable(boolean selectable) {
        setAddTokenVisible(selectable);
    }

    default void showSignKeyParam(SignKeyParam param) {
        returnResult(param);
    }

    default void navigateToSign(SignKeyType type) {
        showSignKeyType(type);
    }

    default void showProgress() {
        showFingerprintAuth();
    }

    default void setSignEnabled(boolean enabled) {
        setFingerprintState(enabled);
    }

    default void showRetryError(String message, Function0<Unit> retry) {
        showConfirmDialog(message, retry);
    }

    /** The token's keys can't be read without its password (not given yet, or a wrong one): it is asked for. */
    default void showSignKeysEmpty() {
        showTokenPasswordDialog();
    }

    /** Still no signing token attached when its keys are to be read (after Allow). */
    default void showNoDevice() {
        showTokenPermissionDialog();
    }

    /** No USB device is attached. */
    default void showNoConnection() {
        showPermissionDialog();
    }
}
