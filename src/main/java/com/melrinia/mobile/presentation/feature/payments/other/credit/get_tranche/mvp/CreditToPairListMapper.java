/*
 * Maps a ProductData credit to a single-element list of pairs, pairing the credit with no payment
 * items. For example, credit C becomes [(C, [])].
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.account.PaymentItemModel;
import app.account.ProductData;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class CreditToPairListMapper extends Lambda<List<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>> implements Function1<ProductData, List<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>> {
    public static final CreditToPairListMapper instance = new CreditToPairListMapper();

    CreditToPairListMapper() {
        super(1);
    }

    /**
     * The list always has size one, whatever the credit holds. The empty payment list comes from
     * the Kotlin standard library and has nothing added to it here.
     */
    @Override
    public final List<Pair<ProductData, List<PaymentItemModel>>> invoke(ProductData credit) {
        // The credit is paired with the result of CollectionsKt.emptyList(), and that pair is passed to CollectionsKt.listOf.
        return CollectionsKt.listOf(new Pair<>(credit, CollectionsKt.emptyList()));
    }
}
