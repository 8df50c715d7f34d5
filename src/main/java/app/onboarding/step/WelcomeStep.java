package app.onboarding.step;

import pelvolin.PrivatePersonSbpWizardStepFragment;
import wizard.WizardStepActions;

/**
 * The only step of the fast payment to a private person (onboarding.wizard.WelcomeWizard): the
 * recipient's phone and bank, the account and the amount, on PrivatePersonSbpWizardStepFragment.
 */
public final class WelcomeStep extends WizardStepActions {
    public WelcomeStep(String title) {
        super(title, PrivatePersonSbpWizardStepFragment::new);
    }
}
