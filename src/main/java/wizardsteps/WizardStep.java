package wizardsteps;

import payment.wizard.PaymentDetailsFragment;

/** The payment details step of the payment to a private person. */
public final class WizardStep extends step.WizardStep {
    public WizardStep(String title) {
        super(title, PaymentDetailsFragment::new);
    }
}
