package requisites;

import payments.conversion.OnlineCurConvertWithoutRateFragment;

import wizard.WizardStepActions;
import wizard.WizardStepView;

/**
 * The one step of app.wizard.model.RequisitesWizard (the online conversion without a preset rate): its screen is
 * OnlineCurConvertWithoutRateFragment, which binds itself to the step and moves on once the client signs at the quote.
 */
public final class RequisitesStep extends WizardStepActions {
    public RequisitesStep(String title) {
        super(title, OnlineCurConvertWithoutRateFragment::new);
    }

    public void bind(WizardStepView view) {
        attach(view);
    }

    public void proceed() {
        goNext();
    }
}
