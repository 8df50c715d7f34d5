/*
 * Zero-argument function bound to a WizardStepActions receiver. Invoking it calls onSignClick and
 * returns Unit, making it the sign button's default click handler.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import wizard.WizardStepActions;

final class SignClickRef extends FunctionReferenceImpl implements Function0 {
    SignClickRef(Object obj) {
        super(0, obj, WizardStepActions.class, "onSignClick", "onSignClick()V", 0);
    }

    @Override
    public Object invoke() {
        clickSign();
        return Unit.INSTANCE;
    }

    public final void clickSign() {
        ((WizardStepActions) receiver).onSignClick();
    }
}
