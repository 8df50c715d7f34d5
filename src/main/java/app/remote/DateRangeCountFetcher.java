/*
 * Requests the total transaction amount for one corporate card between optional dates. Each date
 * is formatted with DateUtils' default pattern, and a date that is null is sent as null.
 */
package app.remote;

import api.SubscriptionQuery;
import api.response.TransactionsMonthTotalAmountResponse;
import api2.CorporateApi;
import app.request.CorporateCardListRequest2;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import app.util.DateUtils;

public final class DateRangeCountFetcher implements SubscriptionQuery {

    private final CorporateApi api;

    public DateRangeCountFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.SubscriptionQuery
    public Single<TransactionsMonthTotalAmountResponse> execute(CorporateCardListRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CorporateApi corporateApi = this.api;
        String corporateCardId = request.getCorporateCardId();
        Date beginDate = request.getBeginDate();
        // A missing begin date is sent as null rather than as a formatted empty value; the end
        // date on the next line is handled the same way.
        String strFormat$default = beginDate != null ? DateUtils.format$default(beginDate, null, 1, null) : null;
        Date endDate = request.getEndDate();
        return corporateApi.getCorporateCardTransactionsTotalAmount(corporateCardId, strFormat$default, endDate != null ? DateUtils.format$default(endDate, null, 1, null) : null);
    }
}
