/*
 * Zero-argument function bound to a WizardStepActions receiver. Invoking it calls onSaveClick and
 * returns Unit, making it the save button's default click handler.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import wizard.WizardStepActions;

final class SaveClickRef extends FunctionReferenceImpl implements Function0 {
    SaveClickRef(Object obj) {
        super(0, obj, WizardStepActions.class, "onSaveClick", "onSaveClick()V", 0);
    }

    @Override
    public Object invoke() {
        clickSave();
        return Unit.INSTANCE;
    }

    public final void clickSave() {
        ((WizardStepActions) receiver).onSaveClick();
    }
}
