package app.steps;

import app.payment.details.PaymentDetailsStepFragment;

/** The step of a payment to a recipient with the payer, the amount, VAT and the purpose. */
public final class DetailsStep extends wizardstep.WizardStep {
    public DetailsStep(String title) {
        super(title, PaymentDetailsStepFragment::new);
    }
}
