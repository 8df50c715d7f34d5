package recall;

import app.bank.view.BankView;
import app.signkey.param.SignKeyParam;

/**
 * The recall (return payment) dialog as its presenter sees it: the recall may go on (onRecallAllowed), needs a
 * sign key (showSignKeyDialog), or is over (dismissDialog).
 */
public interface ReturnPaymentDialogView extends BankView {

    void onRecallAllowed();

    void showSignKeyDialog(SignKeyParam signKeyParam);

    void dismissDialog();
}
