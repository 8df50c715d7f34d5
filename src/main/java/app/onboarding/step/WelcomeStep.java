package app.onboarding.step;

import pelvolin.PrivatePersonSbpWizardStepFragment;

/**
 * The only step of the fast payment to a private person (onboarding.wizard.WelcomeWizard): the
 * recipient's phone and bank, the account and the amount, on PrivatePersonSbpWizardStepFragment, which asks the wizard for
 * its step.WizardStep.
 */
public final class WelcomeStep extends step.WizardStep {
    public WelcomeStep(String title) {
        super(title, PrivatePersonSbpWizardStepFragment::new);
    }
}
