package cashrequest;

import account.OwnerDetails;

import app.bank.view.BankView;

/**
 * The client step of the cash-request wizard as its presenter sees it: shows the identity card that the
 * agreement holds, a failed load, a warning dialog, and moves on or offers to save.
 */
public interface CashRequestWizardClientStepView extends BankView {
    void showAgreement(OwnerDetails agreement);

    void showError();

    void showDialog(int stringRes);

    void showNext();

    void showSaveDialog();
}
