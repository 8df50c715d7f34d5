/*
 * Zero-argument function bound to a presenter and handed to SignStepPresenter.setupButtons by the
 * fragment; each invoke calls the presenter's onFinishClick and returns Unit.
 */
package ux;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.common.services.mvp.CommonAddServicesWizardStepPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignClickAction extends FunctionReferenceImpl implements Function0 {
    SignClickAction(final Object o) {
        super(0, o, CommonAddServicesWizardStepPresenter.class, "onSignClick", "onSignClick()V", 0);
    }

    @Override
    public Object invoke() {
        this.onSign();
        return Unit.INSTANCE;
    }

    /**
     * The receiver is the object given to the constructor, cast on each call.
     */
    public final void onSign() {
        ((CommonAddServicesWizardStepPresenter) this.receiver).onFinishClick();
    }
}
