/*
 * Adapts the presenter's onChangeButtonClicked to a no-argument Kotlin function so it can serve as
 * a click callback. invoke forwards to the bound presenter and returns Unit.
 */
package pelvolin;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.private_person.mvp.PrivatePersonSbpWizardStepPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ChangeButtonClickHandler extends FunctionReferenceImpl implements Function0 {
    ChangeButtonClickHandler(Object presenter) {
        // Arity 0, with the presenter as the bound receiver. The name and signature strings only
        // describe the target; the call itself goes through onChangeClick.
        super(0, presenter, PrivatePersonSbpWizardStepPresenter.class, "onChangeButtonClicked", "onChangeButtonClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onChangeClick();
        return Unit.INSTANCE;
    }

    public final void onChangeClick() {
        ((PrivatePersonSbpWizardStepPresenter) this.receiver).onChangeButtonClicked();
    }
}
