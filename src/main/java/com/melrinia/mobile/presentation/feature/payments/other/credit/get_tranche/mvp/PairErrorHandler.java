/*
 * Shows a throwable on the presenter's view as a document, formatted from the error together with
 * the generic error resource. It is called through its untyped Function1 entry, which returns
 * Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.bank.view.BankView;

import app.util.ErrorMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

final class PairErrorHandler extends Lambda implements Function1 {
    final CreditTranchePresenter presenter;

    PairErrorHandler(CreditTranchePresenter creditTranchePresenter) {
        super(1);
        this.presenter = creditTranchePresenter;
    }

    public final void handleError(Throwable error) {
        BankView bankViewView = CreditTranchePresenter.access$getView(this.presenter);
        // A null view means nothing is displayed and the error is dropped.
        if (bankViewView != null) {
            bankViewView.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.genericError));
        }
    }

    @Override
    public Object invoke(Object o) {
        handleError((Throwable) o);
        return Unit.INSTANCE;
    }
}
