/*
 * Serves CollectionQuery by requesting credit payments for the request's id from CorporateApi and
 * returning that Single unchanged.
 */
package app.remote;

import api.CollectionQuery;
import api.response.CreditPaymentListResponse;
import api2.CorporateApi;
import app.request.CreditPaymentsRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteLookupAdapter implements CollectionQuery {
    private final CorporateApi api;

    public RemoteLookupAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.CollectionQuery
    public Single<CreditPaymentListResponse> execute(CreditPaymentsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only getId is read from the request; the response is not filtered or mapped here.
        return this.api.getCreditPayments(request.getId());
    }
}
