/*
 * Wraps the step's next-click action as a no-argument Kotlin function, which HcsDetailsFragment
 * passes to ViewExtensions.setOnClick.
 */
package app.payment.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

import steps.HcsDetailsWizardStep;

// Bound reference to HcsDetailsWizardStep.onNextClicked() on the receiver passed in.
final class NextClickHandler extends FunctionReferenceImpl implements Function0<Unit> {
    NextClickHandler(Object obj) {
        // Arity 0, bound to obj. obj must be an HcsDetailsWizardStep, or the cast in
        // invokeOnNextClicked throws on click.
        super(0, obj, HcsDetailsWizardStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeOnNextClicked();
        return Unit.INSTANCE;
    }

    public final void invokeOnNextClicked() {
        ((HcsDetailsWizardStep) this.receiver).onNextClicked();
    }
}
