/*
 * Zero-argument function bound to a WizardStepActions receiver. Invoking it calls onNextClicked
 * and returns Unit, so it can serve as the next button's click handler.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import wizard.WizardStepActions;

final class NextClickRef extends FunctionReferenceImpl implements Function0 {
    NextClickRef(Object obj) {
        super(0, obj, WizardStepActions.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        clickNext();
        return Unit.INSTANCE;
    }

    public final void clickNext() {
        ((WizardStepActions) receiver).onNextClicked();
    }
}
