/*
 * Completes a product and document pair, captured at construction, with a field-metadata map that
 * arrives later. It builds a Triple in the order (product, client, meta).
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import document.DocFieldMeta;

import java.util.Map;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.document.status.ClientInfo;

import app.product.ProductItem;

final class MetaCombiner extends Lambda implements Function1 {
    final ProductItem product;
    final ClientInfo client;

    MetaCombiner(ProductItem productItem, ClientInfo clientInfo) {
        super(1);
        this.product = productItem;
        this.client = clientInfo;
    }

    public final Triple<ProductItem, ClientInfo, Map<String, DocFieldMeta>> combine(Map<String, DocFieldMeta> meta) {
        return new Triple<>(this.product, this.client, meta);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry casts its argument to Map, so any other argument fails with
        // ClassCastException.
        return combine((Map) o);
    }
}
