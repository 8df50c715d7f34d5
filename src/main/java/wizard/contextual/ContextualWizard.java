/*
 * Sets up a wizard with two steps, one page titled from a string resource and one built from the
 * context and the payment parameters. It attaches both steps to this owner and makes the first one
 * current.
 */
package wizard.contextual;

import android.content.Context;

import app.payments.pages.ParamsTitledPage;
import app.payments.pages.TitledPage;
import app.resources.ResourceIds2;
import wizard.WizardOwner;
import wizard.WizardStepActions;
import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContextualWizard extends WizardOwner {

	private final List<WizardStepActions> steps;

	public ContextualWizard(WizardType wizardType, Context ctx, HashMap<String, String> paymentParams) {
		super(wizardType);
		Intrinsics.checkNotNullParameter(wizardType, "wizardType");
		Intrinsics.checkNotNullParameter(ctx, "ctx");

		String title = ctx.getString(ResourceIds2.contextual_wizard_title);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		// listOf fixes the step order, and getSteps returns this same list.
		steps = CollectionsKt.listOf(new WizardStepActions[]{(WizardStepActions) (new TitledPage(title)), (WizardStepActions) (new ParamsTitledPage(ctx, paymentParams))});
		Iterator<WizardStepActions> i = steps.iterator();

		while (i.hasNext()) {
			i.next().attach(this);
		}

		// The current step is chosen by class, here TitledPage, which is the class of the list's
		// first element.
		this.setCurrentStep(Reflection.getOrCreateKotlinClass(CollectionsKt.first(steps).getClass()));
	}

	@Override
	protected List<WizardStepActions> getSteps() {
		return steps;
	}
}
