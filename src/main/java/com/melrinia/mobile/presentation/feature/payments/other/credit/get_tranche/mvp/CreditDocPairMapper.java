/*
 * Pairs each ProductItem it receives with one document ClientInfo captured at construction, so a
 * credit can travel on together with the document it came from.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.document.status.ClientInfo;

import app.product.ProductItem;

final class CreditDocPairMapper extends Lambda<Pair<? extends ProductItem, ? extends ClientInfo>> implements Function1<ProductItem, Pair<? extends ProductItem, ? extends ClientInfo>> {
    final ClientInfo doc;

    CreditDocPairMapper(ClientInfo clientInfo) {
        super(1);
        this.doc = clientInfo;
    }

    @Override
    public final Pair<ProductItem, ClientInfo> invoke(ProductItem credit) {
        // The credit is the first component and the captured document the second.
        return TuplesKt.to(credit, this.doc);
    }
}
