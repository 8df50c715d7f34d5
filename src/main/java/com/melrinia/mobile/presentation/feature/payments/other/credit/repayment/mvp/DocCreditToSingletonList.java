/*
 * Wraps the credit loaded through a stored document's CREDIT_ID as a one-element list of (credit,
 * empty list) pairs, the shape that DocCreditZipCombiner passes to TranchesMapper.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.ProductData;
import app.account.PaymentItemModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

final class DocCreditToSingletonList
        extends Lambda<List<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>>
        implements Function1<ProductData, List<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>> {
    public static final DocCreditToSingletonList INSTANCE = new DocCreditToSingletonList();

    DocCreditToSingletonList() {
        super(1);
    }

    @Override
    public final List<Pair<ProductData, List<PaymentItemModel>>> invoke(ProductData productData) {
        // The empty second slot means the credit enters the mapper with no PaymentItemModel
        // entries.
        return CollectionsKt.listOf(new Pair<>(productData, CollectionsKt.emptyList()));
    }

}
