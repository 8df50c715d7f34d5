/*
 * Wraps a wizard step's onSignClick as a no-argument callback for the save button. invoke calls it
 * on the bound step and returns Unit.
 */
package pelvolin;

import step.WizardStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignClickHandler extends FunctionReferenceImpl implements Function0 {
    /**
     * Takes Object, so a receiver that is not a WizardStep fails with ClassCastException only when
     * the button is clicked.
     */
    SignClickHandler(Object wizardStep) {
        super(0, wizardStep, WizardStep.class, "onSignClick", "onSignClick()V", 0);
    }

    @Override
    public Object invoke() {
        onSignClickAction();
        return Unit.INSTANCE;
    }

    public final void onSignClickAction() {
        ((WizardStep) this.receiver).onSignClick();
    }
}
