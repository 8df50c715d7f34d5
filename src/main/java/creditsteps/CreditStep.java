package creditsteps;

import wizard.WizardStepActions;

/**
 * The one step of the fast-payment (SBP) refund wizard (CreditWizard, SBP_REFUND): the refunded payment, the sum and
 * the customer's phone, on app.talledor.TalleDorFragment.
 */
public final class CreditStep extends WizardStepActions {
    public CreditStep(String title) {
        super(title, app.talledor.TalleDorFragment::new);
    }
}
