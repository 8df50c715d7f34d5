/*
 * Requests an overturn balance report for one account between two dates, formatting each date with
 * DateUtils.
 */
package app.remote;

import api.LanguageQuery;
import api.response.OverturnBalanceReportResponse;
import api2.CorporateApi;
import app.request.AccountStatementRequest;
import app.util.DateUtils;
import io.reactivex.Single;

public final class RangeFetcher implements LanguageQuery {

    private final CorporateApi api;

    public RangeFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<OverturnBalanceReportResponse> fetch(AccountStatementRequest request) {
        // The account id goes through unchanged; a missing begin or end date is sent as null
        // instead of being formatted.
        return api.getOverturnBalanceReport(request.getAccountId(),
                request.getBeginDate() != null ? DateUtils.format(request.getBeginDate(), null, 1, null) : null,
                request.getEndDate() != null ? DateUtils.format(request.getEndDate(), null, 1, null) : null);
    }
}
