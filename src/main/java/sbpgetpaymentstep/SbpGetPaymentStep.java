package sbpgetpaymentstep;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import wizard.WizardStepActions;

/**
 * The step of the fast-payment (SBP) get-payment wizard where the merchant's customer is chosen
 * (SbpGetPaymentStepFragment finds it by this class); next() moves the wizard on once one is chosen.
 */
public class SbpGetPaymentStep extends WizardStepActions {
    public SbpGetPaymentStep(String title, Function0<? extends Fragment> fragmentFactory) {
        super(title, fragmentFactory);
    }

    public final void next() {
        goNext();
    }
}
