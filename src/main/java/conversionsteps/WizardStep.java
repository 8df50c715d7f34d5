package conversionsteps;

import app.budget.wizard.BudgetDetailsStepFragment;

/** The budget details step of the budget payment (CurrencyJalroRoType, TO_BUDGET): payer status, KBK, OKATO, code. */
public final class WizardStep extends app.wizard.step.WizardStep {
    public WizardStep(String title) {
        super(title, BudgetDetailsStepFragment::new);
    }
}
