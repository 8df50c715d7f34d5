/*
 * Wraps the presenter's onCreateAccountTransfer as a no-argument Kotlin function so the fragment
 * can hand it to a click listener; each invoke calls that method on the receiver given at
 * construction and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.mvp.SelectPaymentTypePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AccountTransferAction extends FunctionReferenceImpl implements Function0 {
    AccountTransferAction(Object receiver) {
        super(0, receiver, SelectPaymentTypePresenter.class, "onCreateAccountTransfer", "onCreateAccountTransfer()V", 0);
    }

    @Override
    public Object invoke() {
        callReceiver();
        return Unit.INSTANCE;
    }

    public final void callReceiver() {
        ((SelectPaymentTypePresenter) this.receiver).onCreateAccountTransfer();
    }
}
