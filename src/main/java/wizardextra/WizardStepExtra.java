package wizardextra;

import ux.AdditionalServicesStepFragment;

/** The additional services step that closes a detailed wizard. */
public final class WizardStepExtra extends app.wizard.step.WizardStep {
    public WizardStepExtra(String title) {
        super(title, AdditionalServicesStepFragment::new);
    }
}
