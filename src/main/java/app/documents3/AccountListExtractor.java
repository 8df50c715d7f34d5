/*
 * A stateless function object that pulls the payment order list out of a tranche payment orders
 * response, used by SignDocumentRepository.fetchTags.
 */
package app.documents3;

import api.response.CreditTranchePaymentOrdersResponse;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccountListExtractor extends Lambda<List<? extends CreditTranchePaymentOrdersResponse.PaymentOrder>> implements Function1<CreditTranchePaymentOrdersResponse, List<? extends CreditTranchePaymentOrdersResponse.PaymentOrder>> {
    /**
     * One instance is shared because the function holds no state.
     */
    public static final AccountListExtractor INSTANCE = new AccountListExtractor();

    AccountListExtractor() {
        super(1);
    }

    @Override
    public final List<CreditTranchePaymentOrdersResponse.PaymentOrder> invoke(CreditTranchePaymentOrdersResponse it) {
        // The list is returned as the response holds it, with no empty-list substitute.
        return it.getPayments();
    }
}
