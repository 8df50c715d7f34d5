/*
 * Narrows a list of string pairs to those whose first string is in an id list captured at
 * construction. It bundles the kept pairs with a captured product, document ClientInfo and
 * field-metadata map into a Quadruple. Input order is kept.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import document.DocFieldMeta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.document.status.ClientInfo;

import app.product.ProductItem;

import app.tuple.Quadruple;

final class PaymentOrderFilter extends Lambda implements Function1 {
    final ProductItem product;
    final ClientInfo client;
    final Map<String, DocFieldMeta> meta;
    /**
     * The list is held by reference, so changes made to it before invoke change which orders pass.
     */
    final ArrayList<String> ids;

    PaymentOrderFilter(ProductItem productItem, ClientInfo clientInfo, Map<String, DocFieldMeta> map, ArrayList<String> arrayList) {
        super(1);
        this.product = productItem;
        this.client = clientInfo;
        this.meta = map;
        this.ids = arrayList;
    }

    public final Quadruple<ProductItem, ClientInfo, Map<String, DocFieldMeta>, List<Pair<String, String>>> filterOrders(List<Pair<String, String>> paymentOrders) {
        Iterable orders = paymentOrders;
        ArrayList<String> arrayList = this.ids;
        Collection destination = new ArrayList();
        // Keeps only the orders whose first component is one of the known ids
        for (Object element : orders) {
            // Each order is checked on its own, so matching duplicates are all kept. For example,
            // ids [a] with orders [(a,1),(b,2),(a,3)] gives [(a,1),(a,3)].
            if (arrayList.contains((String) ((Pair) element).component1())) {
                destination.add(element);
            }
        }
        return new Quadruple<>(this.product, this.client, this.meta, (List) destination);
    }

    @Override
    public Object invoke(Object o) {
        return filterOrders((List) o);
    }
}
