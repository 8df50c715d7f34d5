package wizardsteps;

import app.payment.details.RecipientDetailsFragment;

/** The recipient step of the payment to a private person: name, INN, account and bank (RecipientDetailsFragment). */
public final class WizardStepPrimary extends steps.WizardStep {
    public WizardStepPrimary(String title) {
        super(title, RecipientDetailsFragment::new);
    }
}
