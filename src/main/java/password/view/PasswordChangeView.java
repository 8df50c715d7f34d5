/*
 * Defines the password change screen operations: progress, button state, loading, errors, change
 * result and general messages.
 */
package password.view;

import app.bank.view.BankView;

public interface PasswordChangeView extends BankView {
    void hideProgress();

    void showProgress();

    void setButtonEnabled(boolean enabled);

    void setLoading2(boolean loading);

    void showError2(String message);

    void showChangeResult(boolean success, String okButtonText, String message);

    void showMessage(String title, String message);

}
