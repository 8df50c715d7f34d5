/*
 * Wraps a bound reference to onNextClicked on a RcptWizardStep receiver as a no-argument function;
 * invoking it calls that method and returns Unit.
 */
package tax.wizard.step;

import kotlin.jvm.internal.FunctionReferenceImpl;

import steps.RcptWizardStep;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class NextClickedRef extends FunctionReferenceImpl implements Function0 {
    NextClickedRef(Object p0) {
        super(0, p0, RcptWizardStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callOnNextClicked();
        return Unit.INSTANCE;
    }

    public final void callOnNextClicked() {
        ((RcptWizardStep) this.receiver).onNextClicked();
    }
}
