package creditsteps;

import wizard.WizardStepActions;

/**
 * The one step of the fast-payment (SBP) refund wizard (CreditWizard, SBP_REFUND): the refunded payment, the sum and
 * the customer's phone. Its screen, app.talledor.TalleDorFragment, is not in the build yet.
 */
public final class CreditStep extends WizardStepActions {
    public CreditStep(String title) {
        super(title, () -> {
            throw new IllegalStateException("The screen app.talledor.TalleDorFragment is not in the build");
        });
    }
}
