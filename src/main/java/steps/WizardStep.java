package steps;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import wizard.WizardStepActions;

/**
 * The details step of a payment to a recipient, to the tax office or to customs: which screen shows it
 * depends on the wizard that it is a step of.
 */
public class WizardStep extends WizardStepActions {
    public WizardStep(String title, Function0<? extends Fragment> fragmentFactory) {
        super(title, fragmentFactory);
    }
}
