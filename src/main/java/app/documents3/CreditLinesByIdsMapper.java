/*
 * Extracts the payment-order list from a credit tranche payment orders response. One shared
 * instance serves as the mapper for lookups by ids.
 */
package app.documents3;

import api.response.CreditTranchePaymentOrdersResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CreditLinesByIdsMapper extends Lambda<List<CreditTranchePaymentOrdersResponse.PaymentOrder>> implements Function1<CreditTranchePaymentOrdersResponse, List<CreditTranchePaymentOrdersResponse.PaymentOrder>> {

    public static final CreditLinesByIdsMapper instance = new CreditLinesByIdsMapper();

    CreditLinesByIdsMapper() {
        super(1);
    }

    @Override
    final public List<CreditTranchePaymentOrdersResponse.PaymentOrder> invoke
            (CreditTranchePaymentOrdersResponse response) {
        // A null response is rejected here with an exception before getPayments is called.
        Intrinsics.checkNotNullParameter(response, "it");
        return response.getPayments();
    }
}
