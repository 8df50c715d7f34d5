package wizardstep;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import wizard.WizardStepActions;

/** The payment details step of a payment to a recipient or of a payment link. */
public class WizardStep extends WizardStepActions {
    public WizardStep(String title, Function0<? extends Fragment> fragmentFactory) {
        super(title, fragmentFactory);
    }
}
