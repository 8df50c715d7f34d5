package app.customs.step;

import app.customs.wizard.ChargeBasisWizardFragment;
import wizard.WizardStepActions;

/** The step of a customs payment with the customs details: the basis of the payment and its documents. */
public final class ChargeBasisStep extends WizardStepActions {
    public ChargeBasisStep(String title) {
        super(title, ChargeBasisWizardFragment::new);
    }
}
