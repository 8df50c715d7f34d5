package app.extrastep;

import app.wizard.step.WizardStep;
import ux.AdditionalServicesStepFragment;

/** The last step of a payment that offers the bank's additional services (such as a credit line). */
public final class ExtraStep extends WizardStep {
    public ExtraStep(String title) {
        super(title, AdditionalServicesStepFragment::new);
    }
}
