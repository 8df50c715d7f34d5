package app.wizard.step;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import wizard.WizardStepActions;

/**
 * A step whose screen looks it up under this class: the steps of the step manager (titled by a string
 * resource) and the budget details and additional services steps of the payment wizard.
 */
public class WizardStep extends WizardStepActions {
    protected WizardStep() {
    }

    public WizardStep(String title, Function0<? extends Fragment> fragmentFactory) {
        super(title, fragmentFactory);
    }

    /** The title of a step manager's step, a string resource; 0 when the step has a text title. */
    public int getTitleRes() {
        return 0;
    }
}
