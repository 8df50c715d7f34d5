package step;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import wizard.WizardStepActions;

/** The recipient details step of a budget payment, or the payment details step of a private person's one. */
public class WizardStep extends WizardStepActions {
    public WizardStep(String title, Function0<? extends Fragment> fragmentFactory) {
        super(title, fragmentFactory);
    }
}
