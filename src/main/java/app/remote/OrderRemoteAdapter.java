/*
 * Implements RatingCountQuery by forwarding the request's SBP reference id to the API's
 * getTalleDorMaxAmount. It returns that Single unchanged, so its errors and emission come straight
 * from the API call.
 */
package app.remote;

import api.RatingCountQuery;
import api.response.TalleDorMaxAmountResponse;
import api2.CorporateApi;
import app.request.TalleDorMaxAmountRequest;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class OrderRemoteAdapter implements RatingCountQuery {
    private final CorporateApi api;

    public OrderRemoteAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<TalleDorMaxAmountResponse> execute(TalleDorMaxAmountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getTalleDorMaxAmount(request.getSbpRefId());
    }
}
