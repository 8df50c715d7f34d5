package exchangerate;

import ux.AdditionalServicesStepFragment;

/** The additional services step that closes the detailed budget payment. */
public final class ExchangeRateStep extends app.wizard.step.WizardStep {
    public ExchangeRateStep(String title) {
        super(title, AdditionalServicesStepFragment::new);
    }
}
