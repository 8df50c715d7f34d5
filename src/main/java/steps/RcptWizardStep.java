package steps;

import tax.wizard.step.RcptAccountStepFragment;
import wizard.WizardStepActions;

/** The step of a tax payment with the recipient's bank and account. */
public class RcptWizardStep extends WizardStepActions {
    public RcptWizardStep(String title) {
        super(title, RcptAccountStepFragment::new);
    }
}
