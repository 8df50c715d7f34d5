package conversionsteps;

import steps.PaymentDetailsStepController;

/** The payment details step of the budget payment: payer, sum, purpose (PaymentDetailsWizardStep). */
public final class AmountStep extends PaymentDetailsStepController {
    public AmountStep(String title) {
        super(title);
    }
}
