/*
 * Wraps a presenter as a no-argument Kotlin function for use as a click listener. invoke casts the
 * receiver to SbpB2BPaymentLinksPresenter, calls checkPermission on it, and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp.SbpB2BPaymentLinksPresenter;

import kotlin.jvm.functions.Function0;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

final class CreateLinkClickFunction extends FunctionReferenceImpl implements Function0 {
    CreateLinkClickFunction(Object receiver) {
        super(0, receiver, SbpB2BPaymentLinksPresenter.class, "createPaymentLinkClick", "createPaymentLinkClick()V", 0);
    }

    @Override
    public Object invoke() {
        onCreateClick();
        return Unit.INSTANCE;
    }

    /**
     * If the bound receiver is not a SbpB2BPaymentLinksPresenter, this cast throws
     * ClassCastException on click.
     */
    public final void onCreateClick() {
        ((SbpB2BPaymentLinksPresenter)receiver).checkPermission();
    }
}
