/*
 * Wraps the presenter's wizard-type callback before choosePaymentType hands it to the view's
 * chooser, so each selection is checked for null and then forwarded unchanged. When the list holds
 * a single type, the callback is invoked directly without this wrapper.
 */
package com.melrinia.mobile.presentation.feature.payments.result.mvp;

import kotlin.jvm.functions.Function1;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WizardTypeCallback extends Lambda implements Function1 {
    final Function1<WizardType, Unit> callback;

    WizardTypeCallback(Function1<? super WizardType, Unit> onChosen) {
        super(1);
        this.callback = (Function1<WizardType, Unit>) onChosen;
    }

    public final void onWizardSelected(WizardType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "selectedWizardType");
        this.callback.invoke(wizardType);
    }

    @Override
    public Object invoke(Object obj) {
        onWizardSelected((WizardType) obj);
        return Unit.INSTANCE;
    }
}
