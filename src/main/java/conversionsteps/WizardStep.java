package conversionsteps;

import app.budget.wizard.BudgetDetailsStepFragment;
import wizard.WizardStepActions;

/**
 * The budget details step of the budget payment (CurrencyConversionWizard, TO_BUDGET): payer status, KBK, OKATO, code. Its own
 * class, so that the additional services screen of the same run finds its step (app.wizard.step.WizardStep) and not this one.
 */
public final class WizardStep extends WizardStepActions {
    public WizardStep(String title) {
        super(title, BudgetDetailsStepFragment::new);
    }
}
