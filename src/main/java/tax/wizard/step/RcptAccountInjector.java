/*
 * Static setters that place injected collaborators into the public fields of a
 * RcptAccountStepFragment; they must run before onViewCreated, whose getters throw on any field
 * still null.
 */
package tax.wizard.step;

import app.payment2.AccountTypePresenter;
import app.payment2.BankBicPresenter;
import app.payment2.BankSearchPresenter;

import wizard.WizardOwner;

public final class RcptAccountInjector {
    public static void setRcptAccountViewProcessor(RcptAccountStepFragment obj, AccountTypePresenter arg) {
        obj.rcptAccountViewProcessor = arg;
    }

    public static void setRcptBankBicViewProcessor(RcptAccountStepFragment obj, BankBicPresenter arg) {
        obj.rcptBankBicViewProcessor = arg;
    }

    public static void setRcptBankNameViewProcessor(RcptAccountStepFragment obj, BankSearchPresenter arg) {
        obj.rcptBankNameViewProcessor = arg;
    }

    /**
     * The owner supplies both the RcptWizardStep and the request used as the binding model.
     */
    public static void setWizardOwner(RcptAccountStepFragment obj, WizardOwner arg) {
        obj.wizardOwner = arg;
    }
}
