/*
 * Builds a one-step onboarding wizard. The constructor reads one localized string, wraps it in a
 * WelcomeStep, and attaches that step to this owner. It then makes that step's class the current
 * step. getSteps hands the same list to WizardOwner, typed as WizardStepActions.
 */
package onboarding.wizard;

import android.content.Context;

import app.onboarding.step.WelcomeStep;
import app.resources.ResourceIds2;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WelcomeWizard extends WizardOwner {
    private final List<WelcomeStep> steps;

    public WelcomeWizard(WizardType wizardType, Context ctx) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Read once at construction, so a later change of locale does not reach this step.
        String string = ctx.getString(ResourceIds2.lr);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // listOf with one element gives an immutable list, so the step set is fixed for the
        // wizard's life.
        this.steps = CollectionsKt.listOf(new WelcomeStep(string));
        for (WelcomeStep welcomeStep : this.steps) {
            welcomeStep.attach(this);
        }
        // The current step is chosen by the Kotlin class of the first step, which is WelcomeStep
        // here; attach has already run for every step.
        setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.steps).getClass()));
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        // The cast through a raw List returns the same list object, not a copy.
        return (List<WizardStepActions>) (List) this.steps;
    }
}
