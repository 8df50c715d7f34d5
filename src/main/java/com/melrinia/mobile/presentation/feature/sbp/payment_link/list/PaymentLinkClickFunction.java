/*
 * Adapts the presenter into a one-argument Kotlin function that the list adapter uses as its share
 * click listener. invoke casts its argument to B2BPaymentLinkItem, passes it to openLink on the
 * receiver presenter, and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp.SbpB2BPaymentLinksPresenter;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import paymentlinks.B2BPaymentLinkItem;

import kotlin.Unit;

final class PaymentLinkClickFunction extends FunctionReferenceImpl implements Function1 {
    PaymentLinkClickFunction(Object receiver) {
        super(1, receiver, SbpB2BPaymentLinksPresenter.class, "onPaymentLinkClick", "onPaymentLinkClick(Lcom/melrinia/mobile/presentation/feature/sbp/payment_link/list/adapter/model/SbpB2BPaymentLinkItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        // An argument that is not a B2BPaymentLinkItem throws ClassCastException here, before the
        // presenter is reached.
        onItemClick((B2BPaymentLinkItem) item);
        return Unit.INSTANCE;
    }

    public final void onItemClick(@NonNull B2BPaymentLinkItem item) {
        ((SbpB2BPaymentLinksPresenter)receiver).openLink(item);
    }
}
