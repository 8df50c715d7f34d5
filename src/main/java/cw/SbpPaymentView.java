/*
 * Declares four display callbacks, beyond those of BankView, that a presenter can call, each
 * receiving the data object or string map to show.
 */
package cw;

import app.auth.password.PasswordRequirements;
import app.bank.view.BankView;
import app.wizard.page.ChargePageDescriptor;
import app.auth.password.PasswordValidateResult;

import java.util.Map;

public interface SbpPaymentView extends BankView {
    void showTransferInfo(PasswordRequirements passwordRequirements);

    void showRequisites(Map<String, String> map);

    void showBankInfo(PasswordValidateResult passwordValidateResult);

    void showPaymentDetails(ChargePageDescriptor chargePageDescriptor);
}
