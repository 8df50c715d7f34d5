package app.email.dialog.mvp;

import app.api.ApiError;
import app.bank.view.BankView;

/**
 * The e-mail dialog as its presenter sees it: the send failed (showError) or went through (onSendFinished).
 * The files also name it emailview.EmailDialogView.
 */
public interface EmailDialogView extends BankView {

    void showError(ApiError exception);

    void onSendFinished();
}
