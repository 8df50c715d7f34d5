/*
 * Pairs a credit with a null document on the new-document load path, where no stored document
 * exists. Later steps treat the null document as absent.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.product.ProductItem;

import kotlin.Pair;
import kotlin.TuplesKt;

final class CreditToPair extends Lambda<Pair> implements Function1<ProductItem, Pair> {
    public static final CreditToPair INSTANCE = new CreditToPair();

    CreditToPair() {
        super(1);
    }

    @Override
    public final Pair invoke(ProductItem productItem) {
        return TuplesKt.to(productItem, null);
    }

}
