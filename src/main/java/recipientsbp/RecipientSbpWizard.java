package recipientsbp;

import java.util.Collections;
import java.util.List;

import app.util.StringUtils;
import app.wizard.operation.AbsentScreenStep;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

/** A fast payment (SBP) to a recipient organisation (TO_RECIPIENT_SBP): one step, untitled, as the factory builds it without a context. */
public final class RecipientSbpWizard extends WizardOwner {
    private final List<WizardStepActions> steps =
        Collections.singletonList(new AbsentScreenStep(StringUtils.empty(StringCompanionObject.INSTANCE), "recipient SBP step"));

    public RecipientSbpWizard(WizardType wizardType) {
        super(wizardType);
        steps.get(0).attach(this);
        setCurrentStep(Reflection.getOrCreateKotlinClass(steps.get(0).getClass()));
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        return steps;
    }
}
