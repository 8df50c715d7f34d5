package app.remote;

import api.NameQuery;
import api2.CorporateApi;
import app.request.IndicatorReportRequest;
import kotlin.jvm.internal.Intrinsics;
import lj0.z_2;

public final class StringSingleFetcher2 implements NameQuery {
    private final CorporateApi api;

    public StringSingleFetcher2(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Sends only the request body. The report comes back as a plain string, which is not parsed
     * here.
     */
    @Override
    public z_2<String> execute(IndicatorReportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getIndicatorReport(request.getBody());
    }
}
