/*
 * Pairs a ProductItem credit with null, giving (credit, null). This is the pair shape
 * CreditDocPairMapper builds, but with no document in the second slot.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.product.ProductItem;

final class CreditToPairMapper extends Lambda<Pair> implements Function1<ProductItem, Pair> {
    public static final CreditToPairMapper instance = new CreditToPairMapper();

    CreditToPairMapper() {
        super(1);
    }

    @Override
    public final Pair invoke(ProductItem credit) {
        return TuplesKt.to(credit, (Object) null);
    }
}
