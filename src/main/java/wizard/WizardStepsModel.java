/*
 * Builds a wizard with three fixed steps and an optional fourth, each titled from string
 * resources. Every step is attached to this owner after the list is built. The first step's class
 * is then set as the current step, so the wizard starts at the first entry. The base class reads
 * the steps and title through the overridden getters.
 */
package wizard;

import android.content.Context;

import wizardsteps.WizardStep;
import wizardsteps.WizardStepPrimary;
import wizardsteps.WizardStepSecondary;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import wizard.WizardOwner;

import wizardextra.WizardStepExtra;

import wizard.WizardStepActions;

import wizard.WizardType;

public final class WizardStepsModel extends WizardOwner {
    private final List<WizardStepActions> items;
    private final String title;
    private final boolean withExtra;

    public WizardStepsModel(final WizardType wizardType, final Context context, final boolean withExtra) {
        super(wizardType);

        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.withExtra = withExtra;

        // The wizard title is read once here; getTitle returns this stored value and does not look
        // up the resource again.
        String text = context.getString(ResourceIds2.wizardTitle);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        this.title = text;
        // Steps are added in display order: primary, secondary, the plain step, and then the extra
        // step if one is requested.
        List steps = CollectionsKt.createListBuilder();
        text = context.getString(ResourceIds2.wizardStepPrimaryTitle);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        steps.add(new WizardStepPrimary(text));
        text = context.getString(ResourceIds2.wizardStepSecondaryTitle);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        steps.add(new WizardStepSecondary(text));
        text = context.getString(ResourceIds2.wizardStepTitle);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        steps.add(new WizardStep(text));
        // The extra step is added only when withExtra is true, so the list holds either three or
        // four steps.
        if (this.withExtra) {
            text = context.getString(ResourceIds2.wizardStepExtraTitle);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            steps.add(new WizardStepExtra(text));
        }

        // Attaches the steps only after the list is built, so each step is linked to an owner
        // whose steps list is complete.
        this.items = CollectionsKt.build(steps);
        Iterator<WizardStepActions> iterator = this.items.iterator();

        while (iterator.hasNext()) {
            WizardStepActions step = iterator.next();
            step.attach(this);
        }

        // Selects the start step by the class of the first entry; the list always has at least
        // three entries, so first never finds it empty.
        this.setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.items).getClass()));
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        return this.items;
    }
}
