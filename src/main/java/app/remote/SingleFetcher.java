package app.remote;


import api.CastQuery;
import api.response.CreditResponse;
import api2.CorporateApi;
import app.request.CreditRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the cast query by requesting the credit with the request's id from the corporate API. It
 * returns that Single with no mapping.
 */
public final class SingleFetcher implements CastQuery {
    private final CorporateApi api;

    public SingleFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.CastQuery
    public Single<CreditResponse> execute(CreditRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getCredit(request.getId());
    }
}
