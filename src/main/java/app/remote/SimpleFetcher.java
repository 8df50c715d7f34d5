/*
 * Fetches a B2C transaction report by its report id; nothing else from the request is sent, and
 * the API's Single is returned without mapping.
 */
package app.remote;

import api.ReloadCommand;
import api.response.SbpB2CTransactionsResponse;
import api2.CorporateApi;
import app.request.SbpB2cTransactionReportRequest;
import io.reactivex.Single;

public final class SimpleFetcher implements ReloadCommand {

    private final CorporateApi api;

    public SimpleFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<SbpB2CTransactionsResponse> fetch(SbpB2cTransactionReportRequest request) {
        return api.getSbpB2cTransactionReport(request.getReportId());
    }
}
