/*
 * Loads credit tranche payment orders for a set of ids by passing the request's id collection
 * straight to CorporateApi.getCreditTranchePayments; the single response object arrives through
 * the returned Single.
 */
package app.remote;

import api.SeasonListQuery;
import api.response.CreditTranchePaymentOrdersResponse;
import api2.CorporateApi;
import app.request.CreditTranchePaymentOrdersByIdsRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFetcherByA implements SeasonListQuery {
    private final CorporateApi api;

    public ItemFetcherByA(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CreditTranchePaymentOrdersResponse> execute(CreditTranchePaymentOrdersByIdsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getCreditTranchePayments(request.getIds());
    }
}
