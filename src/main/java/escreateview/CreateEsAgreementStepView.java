package escreateview;

import app.bank.view.BankView;
import app.payments.tabs.FirstTabFragmentPage;

/**
 * The agreement step of creating an electronic-signature key: it gets the step that moves the wizard on and
 * shows the agreement text.
 */
public interface CreateEsAgreementStepView extends BankView {
    void injectStep(FirstTabFragmentPage step);

    void showText(String text);
}
