package app.remote;

import api.SeasonListQuery;
import api.response.CreditTranchePaymentOrdersResponse;
import api2.CorporateApi;
import app.request.CreditTranchePaymentOrdersByIdsRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.z_2;

public final class ItemFetcherByA implements SeasonListQuery {
    private final CorporateApi api;

    public ItemFetcherByA(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Passes the ids as given. No check for an empty or duplicate list happens here.
     */
    @Override
    public z_2<CreditTranchePaymentOrdersResponse> execute(CreditTranchePaymentOrdersByIdsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getCreditTranchePayments(request.getIds());
    }
}
