/*
 * Serves MovieListQuery by unpacking a ContractorEventsRequest into the seven arguments of
 * CorporateApi.getContractorEvents and returning its Single of events.
 */
package app.remote;

import api.MovieListQuery;
import api.response.EventResponse;
import api2.CorporateApi;
import io.reactivex.Single;
import app.request.ContractorEventsRequest;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;
import app.util.DateUtils;

public final class RemoteDatedQueryAdapter implements MovieListQuery {
    private final CorporateApi api;

    public RemoteDatedQueryAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.MovieListQuery
    public Single<List<EventResponse>> execute(ContractorEventsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CorporateApi corporateApi = this.api;
        long contractorId = request.getContractorId();
        // The category is sent by the string its name() returns, so changing that name changes the
        // value sent.
        String name = request.getCategory().name();
        List<String> type = request.getType();
        int firstIndex = request.getFirstIndex();
        String searchQuery = request.getSearchQuery();
        Date beginDate = request.getBeginDate();
        // Dates are formatted with the formatter's default pattern argument.
        String formatDate = beginDate != null ? DateUtils.format(beginDate, null, 1, null) : null;
        Date endDate = request.getEndDate();
        // A null end date, like a null begin date, is sent as null rather than formatted; the type
        // list, first index and search query are forwarded without checks.
        return corporateApi.getContractorEvents(contractorId, name, type, firstIndex, searchQuery, formatDate, endDate != null ? DateUtils.format(endDate, null, 1, null) : null);
    }
}
