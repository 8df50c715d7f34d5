package steps;

import app.budget.wizard.RcptAccountWizardStep;
import wizard.WizardStepActions;

/** The step of a budget payment with the recipient's bank and account. */
public class RcptAccountStepController extends WizardStepActions {
    public RcptAccountStepController(String title) {
        super(title, RcptAccountWizardStep::new);
    }
}
