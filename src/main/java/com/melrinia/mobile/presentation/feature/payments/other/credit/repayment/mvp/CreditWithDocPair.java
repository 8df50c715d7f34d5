package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.product.ProductItem;

import document.Document;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Pairs the computed credit with the document it came from, credit first and document second, the
 * order DocMetaStep reads.
 */
final class CreditWithDocPair extends Lambda<Pair<? extends ProductItem, ? extends Document>>
        implements Function1<ProductItem, Pair<? extends ProductItem, ? extends Document>> {
    final Document document;


    CreditWithDocPair(Document document) {
        super(1);
        this.document = document;
    }

    @Override
    public final Pair<ProductItem, Document> invoke(ProductItem productItem) {
        Pair<ProductItem, Document> pair =
                TuplesKt.to(productItem, document);
        return pair;
    }

}
