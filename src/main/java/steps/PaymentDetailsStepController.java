package steps;

import app.budget.wizard.PaymentDetailsWizardStep;
import wizard.WizardStepActions;

/** The step of a budget payment with the payer, the amount and the purpose. */
public class PaymentDetailsStepController extends WizardStepActions {
    public PaymentDetailsStepController(String title) {
        super(title, PaymentDetailsWizardStep::new);
    }
}
