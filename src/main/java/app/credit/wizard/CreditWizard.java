/*
 * Owns a credit wizard holding a single step whose title comes from a string resource. Each step
 * is attached to this owner, and the first step's Kotlin class is then set as the current step.
 * getSteps exposes the same list under the base step type.
 */
package app.credit.wizard;

import android.content.Context;

import app.resources.ResourceIds2;

import wizard.WizardStepActions;

import wizard.WizardType;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import creditsteps.CreditStep;

import kotlin.collections.CollectionsKt;

import wizard.WizardOwner;

public final class CreditWizard extends WizardOwner {

    private final List<CreditStep> steps;

    public CreditWizard(WizardType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        String string = ctx.getString(ResourceIds2.credit_step_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        steps = CollectionsKt.listOf(new CreditStep(string));
        for (CreditStep step : steps) {
            step.attach(this);
        }
        // The current step is identified by the Kotlin class of the first step, not by the
        // instance.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(steps).getClass()));
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        // A raw cast is needed because List<CreditStep> is not a List<WizardStepActions> for the
        // compiler.
        return (List) steps;
    }
}
