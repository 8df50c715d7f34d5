/*
 * Runs the corporate-card report query. It passes the request body to the machine-export endpoint
 * for card transactions and returns the raw response body as the API's Single, without mapping it.
 */
package app.remote;


import api.ReportQuery;
import api2.CorporateApi;
import app.request.CorporateCardExportRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class BinaryFetcher implements ReportQuery {
    private final CorporateApi api;

    public BinaryFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ReportQuery
    public Single<ResponseBody> execute(CorporateCardExportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getMachineExportCorporateCardTransactions(request.getBody());
    }
}
