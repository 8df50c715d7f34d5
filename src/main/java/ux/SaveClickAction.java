/*
 * Zero-argument function bound to a presenter and handed to SignStepPresenter.setupButtons by the
 * fragment; each invoke calls the presenter's onBackClick and returns Unit.
 */
package ux;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.common.services.mvp.CommonAddServicesWizardStepPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveClickAction extends FunctionReferenceImpl implements Function0 {
    SaveClickAction(final Object o) {
        super(0, o, CommonAddServicesWizardStepPresenter.class, "onSaveClick", "onSaveClick()V", 0);
    }

    @Override
    public Object invoke() {
        this.onSave();
        return Unit.INSTANCE;
    }

    /**
     * The receiver is the object given to the constructor, cast on each call.
     */
    public final void onSave() {
        ((CommonAddServicesWizardStepPresenter) this.receiver).onBackClick();
    }
}
