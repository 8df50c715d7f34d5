/*
 * Handles the zipped permission answers of the sign-and-save check, with SIGN first and SAVE
 * second.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import app.bank.view.BankView;

import creditview.CreditRepaymentView;

import com.melrinia.mobile.R;

final class SignAndSaveHandler extends Lambda implements Function1 {
    final CreditRepaymentPresenter presenter;


    SignAndSaveHandler(CreditRepaymentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * Signing opens only when both answers are true. Any other combination, such as sign true and
     * save false, shows the error_credit_cannot_edit alert. Both values are unboxed, so a null
     * would throw.
     */
    public final void onSignAndSave(Pair<Boolean, Boolean> pair) {
        boolean signAllowed = pair.component1().booleanValue();
        boolean saveAllowed = pair.component2().booleanValue();
        if (signAllowed && saveAllowed) {
            CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(presenter);
            if (view != null) {
                view.openSigning();
            }
        } else {
            CreditRepaymentView view = CreditRepaymentPresenter.getViewOf(presenter);
            if (view != null) {
                view.showAlert(R.string.error_credit_cannot_edit);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        onSignAndSave((Pair) obj);
        return Unit.INSTANCE;
    }

}
