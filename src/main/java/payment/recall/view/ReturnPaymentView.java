package payment.recall.view;

import java.util.List;

import app.account.types.ConfirmationPolicy;
import app.bank.view.BankView;
import auth.model.AuthType;

/**
 * View contract for the sign-key password settings screen (SettingsSignKeyPasswordFragment): the password
 * request policy, its choices and the password / fingerprint switch, besides the BankView calls.
 */
public interface ReturnPaymentView extends BankView {

    void setPasswordVisible(boolean visible);

    void showRequestTypes(List<String> items);

    void setRequestType(ConfirmationPolicy recall);

    /**
     * The title and message string resources of the dialog.
     */
    void showInfoDialog(int x, int y);

    void setFingerprintVisible(boolean enabled);

    void selectRequestType(AuthType auth);
}
