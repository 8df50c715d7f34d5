/*
 * Error handler for the SAVE permission check that follows validation. It formats the error with
 * error_credit_cannot_edit as the fallback and shows it when a view is attached, and nothing is
 * saved on this path.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.bank.view.BankView;

import com.melrinia.mobile.R;

import app.util.ErrorMessageFormatter;

final class SaveCheckErrorHandler extends Lambda implements Function1 {
    final CreditRepaymentPresenter presenter;


    SaveCheckErrorHandler(CreditRepaymentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void onSaveCheckError(Throwable error) {
        BankView view = CreditRepaymentPresenter.getViewOf(presenter);
        if (view != null) {
            view.showError(ErrorMessageFormatter.format(error, R.string.error_credit_cannot_edit));
        }
    }

    @Override
    public Object invoke(Object error) {
        // Casts the argument to Throwable and returns Unit as Function1 requires.
        onSaveCheckError((Throwable) error);
        return Unit.INSTANCE;
    }

}
