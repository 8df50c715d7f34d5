/*
 * Sets up a wizard with a single TitledWizardTab whose title is left empty, attaches it to this
 * owner and makes it the current step.
 */
package wizard.simple;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Iterator;
import java.util.List;

import app.util.StringUtils;

import kotlin.collections.CollectionsKt;

import wizard.WizardOwner;

import wizard.WizardType;

import app.wizard.tabs.TitledWizardTab;

import wizard.WizardStepActions;

public final class SimpleWizard extends WizardOwner {

	private final List<TitledWizardTab> steps = CollectionsKt.listOf(
					new TitledWizardTab(StringUtils.empty(StringCompanionObject.INSTANCE)));

	public SimpleWizard(WizardType wizardType) {
		super(wizardType);
		Intrinsics.checkNotNullParameter(wizardType, "wizardType");

		Iterator<TitledWizardTab> i = steps.iterator();
		while (i.hasNext()) {
			i.next().attach(this);
		}

		this.setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(steps).getClass()));
	}

	@Override
	@SuppressWarnings("unchecked")
	protected List<WizardStepActions> getSteps() {
		// Casting through the raw List type returns the same list typed as
		// List<WizardStepActions>; a direct cast between the two generic list types does not
		// compile.
		return (List<WizardStepActions>) (List) steps;
	}
}
