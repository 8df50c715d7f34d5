/*
 * Pairs the credit produced by DocCreditZipCombiner with the document fetched earlier, giving the
 * (credit, document) pair the rest of the load chain expects.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.product.ProductItem;

import app.document.status.ClientInfo;

import kotlin.Pair;
import kotlin.TuplesKt;

final class CreditWithDocPair extends Lambda<Pair<? extends ProductItem, ? extends ClientInfo>>
        implements Function1<ProductItem, Pair<? extends ProductItem, ? extends ClientInfo>> {
    /**
     * The stored document whose CREDIT_ID selected the credit; the same object goes into every
     * pair this instance builds.
     */
    final ClientInfo document;


    CreditWithDocPair(ClientInfo document) {
        super(1);
        this.document = document;
    }

    @Override
    public final Pair<ProductItem, ClientInfo> invoke(ProductItem productItem) {
        Pair<ProductItem, ClientInfo> pair =
                TuplesKt.to(productItem, document);
        return pair;
    }

}
