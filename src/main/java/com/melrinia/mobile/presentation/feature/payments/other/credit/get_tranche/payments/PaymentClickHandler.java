/*
 * Bound function reference that forwards list-item clicks to
 * SelectPaymentOrderPresenter.onPaymentClick. SelectPaymentOrderFragment creates it around its
 * presenter and gives it to the list delegate as the click callback, so the delegate never holds
 * the presenter type directly.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.mvp.SelectPaymentOrderPresenter;

import kotlin.jvm.functions.Function2;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.adapter.model.SelectPaymentOrderItemModel;

import kotlin.Unit;

final class PaymentClickHandler extends FunctionReferenceImpl implements Function2<SelectPaymentOrderItemModel, Boolean, Unit> {
    /**
     * obj becomes the receiver and must be a SelectPaymentOrderPresenter, because onPaymentClick
     * casts it on each call.
     */
    PaymentClickHandler(Object obj) {
        super(2, obj, SelectPaymentOrderPresenter.class, "onPaymentClick", "onPaymentClick(Lcom/melrinia/mobile/presentation/feature/payments/other/credit/get_tranche/payments/adapter/model/SelectPaymentOrderItemModel;Z)V", 0);
    }

    @Override
    public Unit invoke(SelectPaymentOrderItemModel selectPaymentOrderItemModel, Boolean bool) {
        // The Boolean is unboxed here, so a null flag throws NullPointerException before anything
        // reaches the presenter.
        onPaymentClick(selectPaymentOrderItemModel, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onPaymentClick(SelectPaymentOrderItemModel selectPaymentOrderItemModel, boolean isChecked) {
        Intrinsics.checkNotNullParameter(selectPaymentOrderItemModel, "p0");
        ((SelectPaymentOrderPresenter) this.receiver).onPaymentClick(selectPaymentOrderItemModel, isChecked);
    }
}
