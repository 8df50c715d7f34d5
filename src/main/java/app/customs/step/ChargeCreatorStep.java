package app.customs.step;

import app.customs.wizard.ChargeCreatorWizardFragment;
import wizard.WizardStepActions;

/** The step of a customs payment with the budget details: the payer's status, the KBK and the OKTMO codes. */
public final class ChargeCreatorStep extends WizardStepActions {
    public ChargeCreatorStep(String title) {
        super(title, ChargeCreatorWizardFragment::new);
    }
}
