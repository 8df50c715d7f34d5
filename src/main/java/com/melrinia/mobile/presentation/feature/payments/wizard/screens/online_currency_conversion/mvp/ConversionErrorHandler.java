/*
 * Shows failures of the conversion request on the view: the presenter subscribes it as the
 * request's error callback, and each throwable is formatted by ErrorMessageFormatter together with
 * the operation-error string and shown as a document.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import app.bank.view.BankView;

import app.payment.model.BankLookupRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.StringResources;

import app.util.ErrorMessageFormatter;

final class ConversionErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final BankLookupRequest model;
    final OnlineCurrencyConversionStepPresenter presenter;

    ConversionErrorHandler(BankLookupRequest model, OnlineCurrencyConversionStepPresenter presenter) {
        super(1);
        this.model = model;
        this.presenter = presenter;
    }

    public final void showConversionError(Throwable throwable) {
        // The view is looked up through the presenter's static bridge when the failure arrives,
        // not when the handler is built.
        BankView view = OnlineCurrencyConversionStepPresenter.accessView(this.presenter);
        // When getView returns null at that moment the error is not shown.
        if (view != null) {
            view.showDocument(ErrorMessageFormatter.formatMessage(throwable, StringResources.operationError));
        }
    }

    @Override
    public Unit invoke(Throwable throwable) {
        showConversionError(throwable);
        return Unit.INSTANCE;
    }
}
