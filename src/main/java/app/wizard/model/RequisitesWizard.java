/*
 * Wizard owner with exactly one step, a requisites step whose title comes from a string resource.
 * The step is attached to this owner and then made the current step by its class. getSteps exposes
 * the same list under the base step type.
 */
package app.wizard.model;

import android.content.Context;

import wizard.WizardStepActions;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.resources.ResourceIds2;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import wizard.WizardOwner;

import requisites.RequisitesStep;

public final class RequisitesWizard extends WizardOwner {
    private final List<RequisitesStep> steps;

    public RequisitesWizard(WizardType wizardType, Context context) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(context, "ctx");
        String string = context.getString(ResourceIds2.requisitesTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Immutable one-element list, so the step set is fixed for the life of the wizard.
        this.steps = CollectionsKt.listOf(new RequisitesStep(string));
        Iterator<RequisitesStep> it = steps.iterator();
        while (it.hasNext()) {
            it.next().attach(this);
        }
        // The current step is chosen by the class of the first step, after each step has been
        // attached to this owner.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        // Returns the stored list itself through a raw-type cast; no copy is made.
        return (List<WizardStepActions>) (List) this.steps;
    }
}
