/*
 * Defers a two-argument callback. It captures the block together with a CreditTrancheFormData and
 * an InstallmentProduct, and each invoke calls the block with those same two values, then returns
 * Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import entity.CreditTrancheFormData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.product.InstallmentProduct;

final class ThunkInvoker extends Lambda implements Function0 {
    final Function2<CreditTrancheFormData, InstallmentProduct, Unit> block;
    final CreditTrancheFormData credit;
    final InstallmentProduct product;

    ThunkInvoker(Function2<? super CreditTrancheFormData, ? super InstallmentProduct, Unit> function2, CreditTrancheFormData creditDetails, InstallmentProduct installmentProduct) {
        super(0);
        // The block's parameters accept supertypes of these two classes, so calling it with the
        // captured values of exactly these types keeps to its declared bounds.
        this.block = (Function2<CreditTrancheFormData, InstallmentProduct, Unit>) function2;
        this.credit = creditDetails;
        this.product = installmentProduct;
    }

    public final void invokeWithCredit() {
        this.block.invoke(this.credit, this.product);
    }

    @Override
    public Object invoke() {
        invokeWithCredit();
        return Unit.INSTANCE;
    }
}
