package conversionsteps;

import app.budget.wizard.RcptDetailsStepFragment;

/** The recipient step of the budget payment: the recipient's INN, KPP and name. */
public final class ConfirmStep extends step.WizardStep {
    public ConfirmStep(String title) {
        super(title, RcptDetailsStepFragment::new);
    }
}
