/*
 * Shows a failed QR cancellation to the user by formatting the error together with the QR error
 * string into a document on the presenter's view. It is passed to an Rx subscription as a Kotlin
 * function.
 */
package com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.mvp;

import app.bank.view.BankView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.ErrorMessageFormatter;

import app.resources.Strings;

final class QrErrorHandler extends Lambda implements Function1 {
    
    final SelectContractorForSbpPaymentPresenter presenter;

    QrErrorHandler(SelectContractorForSbpPaymentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void handle(Throwable error) {
        BankView bankView = SelectContractorForSbpPaymentPresenter.viewOf(presenter);
        // With no view attached, the error is dropped quietly.
        if (bankView == null) {
            return;
        }

        bankView.showDocument(ErrorMessageFormatter.format(error, Strings.qr_error));

    }

    @Override
    public Object invoke(Object p1) {
        // The Kotlin function contract needs a return value, so Unit is returned after handling.
        handle((Throwable) p1);
        return Unit.INSTANCE;
    }
}
