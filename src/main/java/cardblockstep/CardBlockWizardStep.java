package cardblockstep;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import wizard.WizardStepActions;

/**
 * The step of the corporate-card block wizard: the card, the reason and a comment
 * (CorporateCardBlockStepFragment finds it by this class).
 */
public class CardBlockWizardStep extends WizardStepActions {
    public CardBlockWizardStep(String title, Function0<? extends Fragment> fragmentFactory) {
        super(title, fragmentFactory);
    }
}
