/*
 * Fetches credit payment history for a contract and maps the response into PaymentItemModel items
 * with BalanceListMapper.
 */
package app.documents3;

import app.account.PaymentItemModel;
import app.data.api.HistoryApi;
import app.model.StreamSource;
import app.request.CreditPaymentListRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import mapper2.BalanceListMapper;

import java.util.List;

public final class CreditPaymentsInteractor implements HistoryApi {
    private final StreamSource creditRepository;

    public CreditPaymentsInteractor(StreamSource creditRepository) {
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
    }

    @Override
    public Single<List<PaymentItemModel>> getHistory(long contractId) {
        // The contract id is wrapped in a CreditPaymentsRequest for the repository's credit
        // payments data source; the mapper runs only on a successful response, and a failure
        // reaches the caller as the Single's error.
        Single<List<PaymentItemModel>> observable = this.creditRepository.getCreditPayments()
                .request(new app.request.CreditPaymentsRequest(contractId))
                .map(BalanceListMapper.INSTANCE::map);
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }
}
