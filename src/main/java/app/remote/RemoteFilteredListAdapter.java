/*
 * Serves StreamListQuery by passing a TaxCalendarTasksRequest's category string, search query and
 * date bounds to CorporateApi.getTaxCalendarTasks, returning its Observable of task lists.
 */
package app.remote;

import api.StreamListQuery;
import api.response.TaxCalendarTaskItem;
import api2.CorporateApi;
import app.request.TaxCalendarTasksRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RemoteFilteredListAdapter implements StreamListQuery {
    private final CorporateApi api;

    public RemoteFilteredListAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.StreamListQuery
    public Observable<List<TaxCalendarTaskItem>> execute(TaxCalendarTasksRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CorporateApi corporateApi = this.api;
        String stringValue = request.getCategory().getStringValue();
        String searchQuery = request.getSearchQuery();
        String bdate = request.getBdate();
        // A missing begin date is sent as an empty string rather than null, and the end date gets
        // the same treatment below; for example a null begin date and an end date of x go out as
        // "" and x, while the search query is passed unchanged.
        if (bdate == null) {
            bdate = "";
        }
        String edate = request.getEdate();
        return corporateApi.getTaxCalendarTasks(stringValue, searchQuery, bdate, edate != null ? edate : "");
    }
}
