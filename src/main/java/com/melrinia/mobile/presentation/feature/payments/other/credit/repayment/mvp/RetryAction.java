/*
 * Retry callback passed to the view along with a sign error. Running it calls the presenter's
 * saveDocument through the static accessor, and invoke returns Unit as Function0 requires.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RetryAction extends Lambda implements Function0 {
    final CreditRepaymentPresenter presenter;


    RetryAction(CreditRepaymentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retrySave() {
        CreditRepaymentPresenter.saveDocumentOf(presenter);
    }

    @Override
    public Object invoke() {
        retrySave();
        return Unit.INSTANCE;
    }

}
