package wizardsteps;

import steps.RcptWizardStep;

/** The recipient's bank and account step of the payment to a private person (the recipient account screen). */
public final class WizardStepSecondary extends RcptWizardStep {
    public WizardStepSecondary(String title) {
        super(title);
    }
}
