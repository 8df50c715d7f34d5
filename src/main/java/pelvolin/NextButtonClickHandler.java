/*
 * Adapts the presenter's onNextButtonClicked to a no-argument Kotlin function used as a click
 * callback. invoke calls it on the bound presenter and returns Unit.
 */
package pelvolin;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.private_person.mvp.PrivatePersonSbpWizardStepPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NextButtonClickHandler extends FunctionReferenceImpl implements Function0 {
    NextButtonClickHandler(Object presenter) {
        // Arity 0, with the presenter as the bound receiver. The name and signature strings
        // describe the target; onNextClick performs the call.
        super(0, presenter, PrivatePersonSbpWizardStepPresenter.class, "onNextButtonClicked", "onNextButtonClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onNextClick();
        return Unit.INSTANCE;
    }

    public final void onNextClick() {
        ((PrivatePersonSbpWizardStepPresenter) this.receiver).onNextButtonClicked();
    }
}
