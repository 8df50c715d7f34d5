/*
 * Passes the wizard type picked in the view's type list on to the callback given to
 * PaymentPresenter.selectWizardType, so a picked type and a single-type selection end in the same
 * callback.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import wizard.WizardType;

final class WizardTypeForwarder implements Function1<WizardType, Unit> {
    final Function1<? super WizardType, Unit> callback;

    WizardTypeForwarder(Function1<? super WizardType, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(WizardType wizardType) {
        handle(wizardType);
        return Unit.INSTANCE;
    }

    public final void handle(WizardType wizardType) {
        this.callback.invoke(wizardType);
    }
}
