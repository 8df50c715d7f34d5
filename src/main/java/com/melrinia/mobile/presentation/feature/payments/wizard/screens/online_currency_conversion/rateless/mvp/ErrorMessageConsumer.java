/*
 * Handles a failed rate request started in loadRates. When the presenter still has a view,
 * ErrorMessageFormatter turns the throwable into display text with ResourceIds2.rateLoadError and
 * showError displays it; with no view attached the error is dropped. invoke adapts onError to
 * Kotlin's Function1 by returning Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.payment.model.BankLookupRequest;

import app.bank.view.BankView;

import app.resources.ResourceIds2;

import app.util.ErrorMessageFormatter;

final class ErrorMessageConsumer extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final BankLookupRequest template;
    final OnlineCurConvertWithoutRatePresenter presenter;

    ErrorMessageConsumer(BankLookupRequest bankLookupRequest, OnlineCurConvertWithoutRatePresenter onlineCurConvertWithoutRatePresenter) {
        super(1);
        this.template = bankLookupRequest;
        this.presenter = onlineCurConvertWithoutRatePresenter;
    }

    @Override
    public Unit invoke(Throwable th) {
        onError(th);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable error) {
        BankView view = OnlineCurConvertWithoutRatePresenter.accessGetView(this.presenter);
        if (view != null) {
            // A null error throws here rather than being formatted.
            Intrinsics.checkNotNull(error);
            view.showError(ErrorMessageFormatter.format(error, ResourceIds2.rateLoadError));
        }
    }
}
