/*
 * Zero-argument action given with the rates-load error confirmation: when invoked it looks up the
 * presenter's view at that moment and asks it to retry, and does nothing when the view is null.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import conversionview.OnlineCurrencyConversionStepView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda implements Function0 {
    final OnlineCurrencyConversionStepPresenter presenter;

    RetryAction(OnlineCurrencyConversionStepPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retry() {
        OnlineCurrencyConversionStepView view = OnlineCurrencyConversionStepPresenter.accessView(this.presenter);
        if (view != null) {
            view.retry();
        }
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }
}
