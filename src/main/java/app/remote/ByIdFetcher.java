/*
 * Serves the profile query by passing the request's getInn value to the corporate API's indicator
 * check. It returns that Single as it is, with no caching or mapping.
 */
package app.remote;


import api.ProfileQuery;
import api.response.IndicatorCheckResponse;
import api2.CorporateApi;
import app.request.IndicatorCheckRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ByIdFetcher implements ProfileQuery {
    private final CorporateApi api;

    public ByIdFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ProfileQuery
    public Single<IndicatorCheckResponse> execute(IndicatorCheckRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getIndicatorCheck(request.getInn());
    }
}
