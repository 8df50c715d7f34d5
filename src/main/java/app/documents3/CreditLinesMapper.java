/*
 * Extracts the payment-order list from a credit tranche payment orders response. A single shared
 * instance is used when mapping requests by account and credit line.
 */
package app.documents3;

import api.response.CreditTranchePaymentOrdersResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CreditLinesMapper extends Lambda<List<CreditTranchePaymentOrdersResponse.PaymentOrder>> implements Function1<CreditTranchePaymentOrdersResponse, List<CreditTranchePaymentOrdersResponse.PaymentOrder>> {

    public static final CreditLinesMapper instance = new CreditLinesMapper();

    CreditLinesMapper() {
        super(1);
    }

    @Override
    final public List<CreditTranchePaymentOrdersResponse.PaymentOrder> invoke(CreditTranchePaymentOrdersResponse response) {
        // Throws on a null response rather than returning null.
        Intrinsics.checkNotNullParameter(response, "it");
        return response.getPayments();
    }
}
