/*
 * Fetches a B2B transaction report by its report id; no other request field is sent, and the API's
 * Single is returned without mapping.
 */
package app.remote;

import api.DeviceQuery;
import api.response.SbpB2bTransactionReportResponse;
import api2.CorporateApi;
import app.request.SbpB2bTransactionReportRequest;
import io.reactivex.Single;

public final class SingleItemFetcher implements DeviceQuery {

    private final CorporateApi api;

    public SingleItemFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<SbpB2bTransactionReportResponse> fetch(SbpB2bTransactionReportRequest request) {
        return api.getSbpB2bTransactionReport(request.getReportId());
    }
}
