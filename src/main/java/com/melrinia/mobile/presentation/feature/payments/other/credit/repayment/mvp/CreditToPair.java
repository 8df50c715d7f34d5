package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import dl0.Function1;

import el0.Lambda;

import app.product.ProductItem;

import qk0.Pair;
import qk0.TuplesKt;

/**
 * New-document branch: pairs the credit with a null document, so later steps treat it as having no
 * document.
 */
final class CreditToPair extends Lambda<Pair> implements Function1<ProductItem, Pair> {
    public static final CreditToPair INSTANCE = new CreditToPair();

    CreditToPair() {
        super(1);
    }

    @Override
    public final Pair invoke(ProductItem productItem) {
        return TuplesKt.a(productItem, null);
    }

}
