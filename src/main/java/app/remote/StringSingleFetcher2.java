/*
 * Requests an indicator report by passing the request body to CorporateApi.getIndicatorReport and
 * emits the report as a String through the returned Single.
 */
package app.remote;

import api.NameQuery;
import api2.CorporateApi;
import app.request.IndicatorReportRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class StringSingleFetcher2 implements NameQuery {
    private final CorporateApi api;

    public StringSingleFetcher2(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<String> execute(IndicatorReportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getIndicatorReport(request.getBody());
    }
}
