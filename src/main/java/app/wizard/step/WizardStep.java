package app.wizard.step;

import androidx.fragment.app.Fragment;

import app.wizard.steps.StepWizard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import wizard.WizardStepActions;

/**
 * A step whose screen looks it up under this class: the steps of the step manager (titled by a string
 * resource) and the budget details and additional services steps of the payment wizard.
 */
public class WizardStep extends WizardStepActions {
    private StepWizard wizard;
    private Fragment screen;

    protected WizardStep() {
    }

    public WizardStep(String title, Function0<? extends Fragment> fragmentFactory) {
        super(title, fragmentFactory);
    }

    /** The title of a step manager's step, a string resource; 0 when the step has a text title. */
    public int getTitleRes() {
        return 0;
    }

    /** Links a step manager's step to its wizard (the wizard does it for each of its steps). */
    public final void setWizard(StepWizard wizard) {
        this.wizard = wizard;
    }

    /** Joins a step manager's step to the screen that shows it (its presenter hands the step to the screen). */
    public final void inject(Fragment screen) {
        this.screen = screen;
    }

    /** Moves the step manager on from this step; on the last step the wizard finishes. */
    public final void next() {
        wizard.advance(Reflection.getOrCreateKotlinClass(getClass()));
    }
}
