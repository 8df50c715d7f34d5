package escreateview;

import java.util.Map;

import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;
import app.bank.view.BankView;
import app.payments.tabs.SecondTabFragmentPage;

/**
 * The key-details step of creating an electronic-signature key: it gets the step that moves the wizard on,
 * the password rules, the check of the typed password and the errors of the fields (by field key).
 */
public interface CreateEsKeyDetailsStepView extends BankView {
    void injectStep(SecondTabFragmentPage step);

    void showErrors(Map<String, String> keysErrors);

    void showPasswordRequirements(PasswordRequirements requirements);

    void showPasswordValidation(PasswordValidateResult validateResult);
}
