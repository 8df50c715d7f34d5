/*
 * Adapts the callback given to PaymentTotalActivity.showPaymentTypeChooser into the function that
 * PaymentTypeChooserDialog receives: each chosen WizardType is checked for null and passed
 * straight on. When the presenter starts the flow, that callback is a WizardTypeCallback wrapping
 * a WizardSelectionHandler.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import kotlin.jvm.functions.Function1;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PaymentChooseHandler extends Lambda implements Function1 {
    final Function1<WizardType, Unit> callback;

    PaymentChooseHandler(Function1<? super WizardType, Unit> onPaymentChoose) {
        super(1);
        this.callback = (Function1<WizardType, Unit>) onPaymentChoose;
    }

    public final void onPaymentChosen(WizardType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "it");
        this.callback.invoke(wizardType);
    }

    @Override
    public Object invoke(Object obj) {
        onPaymentChosen((WizardType) obj);
        return Unit.INSTANCE;
    }
}
