/*
 * Requests operation totals for a list of accounts over a date range, formatting each date with
 * DateUtils before the single API call.
 */
package app.remote;

import api.TagListQuery;
import api.response.OperationsTotalResponse;
import api2.CorporateApi;
import app.request.OperationsTotalRequest;
import io.reactivex.Single;
import java.util.List;
import app.util.DateUtils;

public final class ListSearchFetcher implements TagListQuery {

    private final CorporateApi api;

    public ListSearchFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<List<OperationsTotalResponse>> fetch(OperationsTotalRequest request) {
        final List<String> accountIds = request.getAccountIdList();
        final String bdate = request.getBdate() != null ? DateUtils.format(request.getBdate(), null, 1, null) : null;
        // A null date stays null instead of being formatted.
        final String edate = request.getEdate() != null ? DateUtils.format(request.getEdate(), null, 1, null) : null;

        // The API takes the dates first and the account ids last, the reverse of the order in
        // which they are read above.
        return api.getOpersSummary(bdate, edate, accountIds);
    }
}
