/*
 * Click handler for the save button, set in onPostCreate. Each invoke calls onTrancheSelected on
 * the receiver and returns Unit; the receiver must be a CreditTranchePresenter, or the cast
 * throws.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp.CreditTranchePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

final class SaveClickHandler extends FunctionReferenceImpl implements Function0<Unit> {
    SaveClickHandler(Object receiver) {
        super(0, receiver, CreditTranchePresenter.class, "onClickSave", "onClickSave()V", 0);
    }

    @Override
    public final Unit invoke() {
        ((CreditTranchePresenter)this.receiver).onTrancheSelected();
        return Unit.INSTANCE;
    }

}
