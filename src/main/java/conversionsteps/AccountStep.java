package conversionsteps;

import steps.RcptAccountStepController;

/** The recipient's bank and account step of the budget payment (RcptAccountWizardStep). */
public final class AccountStep extends RcptAccountStepController {
    public AccountStep(String title) {
        super(title);
    }
}
