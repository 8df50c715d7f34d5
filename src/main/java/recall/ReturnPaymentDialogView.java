package recall;

import app.bank.view.BankView;
import app.signkey.param.SignKeyParam;

/**
 * The recall (return payment) dialog as its presenter sees it: the recall may go on (onRecallAllowed), needs a
 * sign key (showSignKeyDialog), or is over (dismissDialog).
 */
public interface ReturnPaymentDialogView extends BankView {

    void openSelectSignKey();

    void openSetFingerprint(SignKeyParam signKeyParam);

    void dismiss();

    /** The recall may go on: the view lets the user pick the sign key. */
    default void onRecallAllowed() {
        openSelectSignKey();
    }

    default void showSignKeyDialog(SignKeyParam signKeyParam) {
        openSetFingerprint(signKeyParam);
    }

    default void dismissDialog() {
        dismiss();
    }
}
