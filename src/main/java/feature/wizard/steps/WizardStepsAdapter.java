package feature.wizard.steps;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.wizard.corporatecard.CorporateCardBlockStepFragment;
import cardblockstep.CardBlockWizardStep;
import com.melrinia.mobile.R;
import kotlin.jvm.internal.Reflection;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/** The corporate card block wizard: one step, the card, the reason and a comment. */
public final class WizardStepsAdapter extends WizardOwner {
    private final String title;
    private final List<WizardStepActions> steps;

    public WizardStepsAdapter(WizardType wizardType, Context ctx) {
        super(wizardType);
        title = ctx.getString(R.string.card_block_wizard_title);
        steps = Collections.singletonList(new CardBlockWizardStep(ctx.getString(R.string.card_block_step_title), CorporateCardBlockStepFragment::new));
        steps.get(0).attach(this);
        setCurrentStep(Reflection.getOrCreateKotlinClass(steps.get(0).getClass()));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        return steps;
    }
}
