/*
 * Function reference that passes each remaining-time value of the rates countdown to the
 * presenter's private showRatesLeftTimeMessage, through the static updateRatesLeftTime bridge,
 * because the method is private; the untyped invoke first unboxes any Number to a long.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RatesTimeMessageAdapter extends FunctionReferenceImpl implements Function1 {
    RatesTimeMessageAdapter(Object receiver) {
        super(1, receiver, OnlineCurrencyConversionStepPresenter.class, "showRatesLeftTimeMessage", "showRatesLeftTimeMessage(J)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        invoke(((Number) value).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long millis) {
        OnlineCurrencyConversionStepPresenter.updateRatesLeftTime((OnlineCurrencyConversionStepPresenter) this.receiver, millis);
    }
}
