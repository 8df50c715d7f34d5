/*
 * Error handler for the combined SIGN and SAVE permission check. It formats the error with
 * error_credit_cannot_edit as the fallback and shows it when a view is attached, and signing is
 * not opened.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.bank.view.BankView;

import com.melrinia.mobile.R;

import app.util.ErrorMessageFormatter;

final class SignAndSaveErrorHandler extends Lambda implements Function1 {
    final CreditRepaymentPresenter presenter;


    SignAndSaveErrorHandler(CreditRepaymentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void onSignAndSaveError(Throwable error) {
        BankView view = CreditRepaymentPresenter.getViewOf(presenter);
        if (view != null) {
            view.showError(ErrorMessageFormatter.format(error, R.string.error_credit_cannot_edit));
        }
    }

    @Override
    public Object invoke(Object error) {
        // Casts the argument to Throwable and returns Unit as Function1 requires.
        onSignAndSaveError((Throwable) error);
        return Unit.INSTANCE;
    }

}
