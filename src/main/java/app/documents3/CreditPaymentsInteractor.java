package app.documents3;

import app.account.PaymentItemModel;
import app.data.api.HistoryApi;
import app.model.StreamSource;
import app.request.CreditPaymentListRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.z_2;
import mapper2.BalanceListMapper;

import java.util.List;

public final class CreditPaymentsInteractor implements HistoryApi {
    private final StreamSource creditRepository;

    public CreditPaymentsInteractor(StreamSource creditRepository) {
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
    }

    @Override
    public z_2<List<PaymentItemModel>> getHistory(long contractId) {
        z_2<List<PaymentItemModel>> observable = this.creditRepository.getCreditPayments()
                .request(new app.request.CreditPaymentsRequest(contractId))
                .B(BalanceListMapper.INSTANCE::map);
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }
}
