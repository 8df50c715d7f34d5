package app.wizardowner;

import kotlin.reflect.KClass;
import wizard.WizardStepActions;

/** A wizard whose steps change while it runs (a step is added or taken out as the document asks). */
public interface StepsEditor {
    void removeSteps(KClass<? extends WizardStepActions> step);

    void insertStep(int position, KClass<? extends WizardStepActions> step);
}
