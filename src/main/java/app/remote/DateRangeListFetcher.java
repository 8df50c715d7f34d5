/*
 * Loads one page of corporate card transactions for a card. Begin and end dates are optional,
 * formatted with DateUtils' default pattern, and each is sent as null when absent. Paging values
 * are passed as strings.
 */
package app.remote;

import api.ProviderListQuery;
import api.response.CorporateCardTransactionResponse;
import api2.CorporateApi;
import app.request.CorporateCardTransactionListRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;
import app.util.DateUtils;

public final class DateRangeListFetcher implements ProviderListQuery {

    private final CorporateApi api;

    public DateRangeListFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ProviderListQuery
    public Single<List<CorporateCardTransactionResponse>> execute(CorporateCardTransactionListRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CorporateApi corporateApi = this.api;
        String cardId = request.getCardId();
        Date beginDate = request.getBeginDate();
        String strFormat$default = beginDate != null ? DateUtils.format$default(beginDate, null, 1, null) : null;
        Date endDate = request.getEndDate();
        // The first index and page size are turned into decimal strings; for example, 20 and 10
        // are sent as "20" and "10".
        return corporateApi.getCorporateCardTransactions(cardId, strFormat$default, endDate != null ? DateUtils.format$default(endDate, null, 1, null) : null, String.valueOf(request.getFirstIndex()), String.valueOf(request.getPageSize()));
    }
}
