package app.remote;


import api.SingleSeriesQuery;
import api.response.DocumentPrerequisitesResponse;
import api2.CorporateApi;
import app.request.DocsByKeyRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the single-series query by sending the request's document type and body to
 * getDocSignPrerequisites on the corporate API. It returns that Single with no mapping.
 */
public final class TwoArgSingleFetcher implements SingleSeriesQuery {
    private final CorporateApi api;

    public TwoArgSingleFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.SingleSeriesQuery
    public Single<DocumentPrerequisitesResponse> execute(DocsByKeyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getDocSignPrerequisites(request.getDocType(), request.getBody());
    }
}
