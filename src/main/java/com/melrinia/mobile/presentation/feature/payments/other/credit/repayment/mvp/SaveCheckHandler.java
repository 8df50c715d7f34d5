/*
 * Result handler for the SAVE permission check that runs after a clean validation.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.bank.view.BankView;

import com.melrinia.mobile.R;

final class SaveCheckHandler extends Lambda implements Function1 {
    final CreditRepaymentPresenter presenter;


    SaveCheckHandler(CreditRepaymentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * True saves the document with the parameters that validation stored; false shows an alert
     * with error_credit_cannot_edit and saves nothing. The Boolean is unboxed, so it must be
     * non-null.
     */
    public final void onSaveCheck(Boolean allowed) {
        if (allowed) {
            CreditRepaymentPresenter.saveDocumentOf(presenter);
        } else {
            creditview.CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(presenter);
            if (view != null) {
                view.showAlert(R.string.error_credit_cannot_edit);
            }
        }
    }

    @Override
    public Object invoke(Object allowed) {
        onSaveCheck((Boolean) allowed);
        return Unit.INSTANCE;
    }

}
