/*
 * Turns a payment-orders response into a list of (paymentId, amount) pairs, one per order and in
 * response order. searchMessages maps its Single through the shared, stateless instance.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import api.response.CreditTranchePaymentOrdersResponse;
import kotlin.collections.CollectionsKt;

final class TopicPairMapper extends Lambda<List<? extends Pair<? extends String, ? extends String>>> implements Function1<CreditTranchePaymentOrdersResponse, List<? extends Pair<? extends String, ? extends String>>> {
    public static final TopicPairMapper instance = new TopicPairMapper();

    TopicPairMapper() {
        super(1);
    }

    @Override
    public final List<Pair<String, String>> invoke(CreditTranchePaymentOrdersResponse creditTranchePaymentOrdersResponse) {
        // toList copies the payments before iterating. Because the copy is always a List,
        // collectionSizeOrDefault returns its exact size, so three orders give an ArrayList of
        // capacity 3.
        Iterable payments = (Iterable) CollectionsKt.toList((Iterable) creditTranchePaymentOrdersResponse.getPayments());
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (CreditTranchePaymentOrdersResponse.PaymentOrder paymentOrder : (Iterable<CreditTranchePaymentOrdersResponse.PaymentOrder>) payments) {
            // Builds each pair as paymentId first and amount second, the order callers read them
            // in.
            arrayList.add(TuplesKt.to(paymentOrder.getPaymentId(), paymentOrder.getAmount()));
        }
        return arrayList;
    }
}
