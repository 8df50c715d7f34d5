package screenview;

import app.bank.view.BankView;

import java.util.HashMap;

import kv.SelectPaymentTypeScreenModel;
import wizard.WizardType;

/** The screen that offers a payment by account or by SBP. */
public interface SelectPaymentTypeView extends BankView {
    void bindModel(SelectPaymentTypeScreenModel model);

    /** The payment by account or by SBP isn't available to the client. */
    void showDialog();

    void openWizard(WizardType wizardType, String docType, HashMap<String, String> content);

    void openWizardAndFinish(WizardType wizardType, boolean hasVerifiedTools);
}
