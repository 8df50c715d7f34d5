/*
 * Bound function reference that, when invoked, calls onNextClicked on the
 * RcptAccountStepController it was created with and returns Unit.
 */
package app.budget.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import steps.RcptAccountStepController;

final class RcptNextClickHandler extends FunctionReferenceImpl implements Function0 {
    RcptNextClickHandler(Object obj) {
        super(0, obj, RcptAccountStepController.class, "onNextClicked", "onNextClicked()V", 0);
    }

    /**
     * The receiver is stored untyped and cast here, so it must be that controller.
     */
    public final void clickNext() {
        ((RcptAccountStepController) this.receiver).onNextClicked();
    }

    @Override
    public Object invoke() {
        clickNext();
        return Unit.INSTANCE;
    }
}
