/*
 * Wraps WizardStep.onNextClicked as a no-argument Kotlin function, so a click listener can call it
 * and get Unit back.
 */
package app.budget.wizard;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import conversionsteps.WizardStep;

import kotlin.Unit;

final class NextClickHandler extends FunctionReferenceImpl implements Function0 {
    NextClickHandler(Object obj) {
        super(0, obj, WizardStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        callOnNextClicked();
        return Unit.INSTANCE;
    }

    /**
     * Casts the bound receiver to WizardStep. A receiver of another type fails here with
     * ClassCastException, and a null one with NullPointerException.
     */
    public final void callOnNextClicked() {
        ((WizardStep) this.receiver).onNextClicked();
    }
}
