/*
 * Kotlin one-argument lambda that passes the WizardType chosen in the payment-type dialog on to
 * the caller's callback.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import wizard.WizardType;

final class PaymentChoiceHandler extends Lambda<Unit> implements Function1<WizardType, Unit> {
    private final Function1<? super WizardType, Unit> onPaymentChoose;

    PaymentChoiceHandler(Function1<? super WizardType, Unit> onPaymentChoose) {
        super(1);
        this.onPaymentChoose = onPaymentChoose;
    }

    @Override
    public Unit invoke(WizardType it) {
        onPaymentChoose.invoke(it);
        // Returns Unit itself after the forwarded call, as Function1<WizardType, Unit> requires.
        return Unit.INSTANCE;
    }
}
