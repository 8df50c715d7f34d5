/*
 * Wraps a ChargeBasisStep as a no-argument function so it can serve as a click handler: invoke
 * calls onNextClicked on the step given to the constructor and returns Unit.
 */
package app.customs.wizard;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import app.customs.step.ChargeBasisStep;

import kotlin.Unit;

final class ChargeBasisNextClick extends FunctionReferenceImpl implements Function0 {
    ChargeBasisNextClick(Object obj) {
        super(0, obj, ChargeBasisStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    public final void clickNext() {
        ((ChargeBasisStep) this.receiver).onNextClicked();
    }

    @Override
    public Object invoke() {
        clickNext();
        return Unit.INSTANCE;
    }
}
