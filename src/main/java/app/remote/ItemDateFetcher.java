/*
 * Loads investments filtered by account statuses and an optional date, using
 * CorporateApi.getInvestments. The date is formatted with DateUtils' default pattern.
 */
package app.remote;

import api.ImageQuery;
import api.response.InvestmentsResponse;
import api2.CorporateApi;
import app.request.AccountStatusRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import app.util.DateUtils;

public final class ItemDateFetcher implements ImageQuery {

    private final CorporateApi api;

    public ItemDateFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ImageQuery
    public Single<InvestmentsResponse> execute(AccountStatusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CorporateApi corporateApi = this.api;
        String accountStatuses = request.getAccountStatuses();
        Date date = request.getDate();
        // When the request has no date, null is sent in its place; the statuses string is
        // forwarded unchanged.
        return corporateApi.getInvestments(accountStatuses, date != null ? DateUtils.format$default(date, null, 1, null) : null);
    }
}
