package steps;

import app.payment.details.HcsDetailsFragment;
import wizard.WizardStepActions;

/**
 * The step of a payment for housing and utility services (ЖКУ): the service's identifier, period and
 * address. The recipient step adds it to the wizard, second, when the payment is for such services.
 */
public final class HcsDetailsWizardStep extends WizardStepActions {
    public HcsDetailsWizardStep(String title) {
        super(title, HcsDetailsFragment::new);
    }

    public HcsDetailsWizardStep() {
        this("Сведения о платеже ЖКУ");
    }
}
