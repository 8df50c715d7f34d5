/*
 * Click handler for the sign button, set in onPostCreate. Each invoke calls onCreditLineSelected
 * on the receiver and returns Unit; the receiver must be a CreditTranchePresenter, or the cast
 * throws.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp.CreditTranchePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

final class SignClickHandler extends FunctionReferenceImpl implements Function0<Unit> {
    SignClickHandler(Object receiver) {
        super(0, receiver, CreditTranchePresenter.class, "onClickSign", "onClickSign()V", 0);
    }

    @Override
    public final Unit invoke() {
        ((CreditTranchePresenter)this.receiver).onCreditLineSelected();
        return Unit.INSTANCE;
    }

}
