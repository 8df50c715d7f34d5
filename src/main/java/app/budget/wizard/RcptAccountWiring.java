/*
 * Static setters that place each collaborator of a RcptAccountWizardStep into its public field
 * without checks. The step's getters throw UninitializedPropertyAccessException for any field
 * still null, so these must run before the step's view is created.
 */
package app.budget.wizard;

import app.payment.SbpAccountSelectionHandler;

import app.payment2.AccountTypePresenter;
import app.payment2.BankBicPresenter;
import app.payment2.BankSearchPresenter;

import wizard.WizardOwner;

public final class RcptAccountWiring {
    public static void setPayerAccountController(RcptAccountWizardStep rcptAccountWizardStep, SbpAccountSelectionHandler sbpAccountSelectionHandler) {
        rcptAccountWizardStep.payerAccountController = sbpAccountSelectionHandler;
    }

    public static void setRcptAccountViewProcessor(RcptAccountWizardStep rcptAccountWizardStep, AccountTypePresenter accountTypePresenter) {
        rcptAccountWizardStep.rcptAccountViewProcessor = accountTypePresenter;
    }

    /**
     * The BIC presenter and the bank-name presenter below are both bound together with
     * efRcptBankAcc in onViewCreated.
     */
    public static void setRcptBankBicViewProcessor(RcptAccountWizardStep rcptAccountWizardStep, BankBicPresenter bankBicPresenter) {
        rcptAccountWizardStep.rcptBankBicViewProcessor = bankBicPresenter;
    }

    public static void setRcptBankNameViewProcessor(RcptAccountWizardStep rcptAccountWizardStep, BankSearchPresenter bankSearchPresenter) {
        rcptAccountWizardStep.rcptBankNameViewProcessor = bankSearchPresenter;
    }

    public static void setWizardOwner(RcptAccountWizardStep rcptAccountWizardStep, WizardOwner wizardOwner) {
        rcptAccountWizardStep.wizardOwner = wizardOwner;
    }
}
